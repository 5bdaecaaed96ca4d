/*
 * Stand-in for the Baidu OCR SDK (a vendor cloud service, not served by any registry). The app
 * names these classes only by their obfuscated names, so the stand-in keeps them.
 */
package com.baidu.ocr.ui.b;

import android.content.Context;

import java.io.File;

/** FileUtil: a = getSaveFile, the file the OCR camera writes its photo to. */
public class b_2 {
    public static File a(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
