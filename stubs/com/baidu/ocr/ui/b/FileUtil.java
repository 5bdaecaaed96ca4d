/*
 * Stand-in for the Baidu OCR SDK (a vendor cloud service, not served by any registry), under the
 * SDK's own names, except the package (ui.b), which keeps its obfuscated name: the maps give no
 * readable one.
 */
package com.baidu.ocr.ui.b;

import android.content.Context;

import java.io.File;

/** FileUtil: getSaveFile gives the file the OCR camera writes its photo to. */
public class FileUtil {
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
