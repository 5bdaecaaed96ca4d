/*
 * Stand-in for the Baidu OCR SDK (a vendor cloud service, not served by any registry), under the
 * SDK's own names. There is no Baidu cloud here: the access-token request answers with an error.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;

/** CameraNativeHelper. */
public class CameraNativeHelper {
    public static void init(Context context, String license, Object callback) {
    }
}
