// Stand-in for Matisse (com.zhihu.matisse, JCenter only, not served): the members PatientDescActivity
// calls, under the obfuscated names it uses. The picker is the system image picker.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Loads the picker's images. */
public interface ImageEngine {
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
