/*
 * Stand-in for the Baidu OCR SDK (a vendor cloud service, not served by any registry), under the
 * SDK's own names. There is no Baidu cloud here: the access-token request answers with an error.
 */
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

/** OCR entry. */
public class OCR {
    private static OCR instance;
    private String license;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        listener.onError(new OCRError("OCR service not reachable"));
    }

    public String getLicense() {
        return license;
    }
}
