/*
 * Stand-in for the Baidu OCR SDK (a vendor cloud service, not served by any registry), under the
 * SDK's own names. There is no Baidu cloud here: the access-token request answers with an error.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/** OnResultListener. */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
