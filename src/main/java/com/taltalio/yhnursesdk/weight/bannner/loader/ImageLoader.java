/*
 * Base banner loader that supplies a plain ImageView, so subclasses implement only displayImage.
 */
package com.taltalio.yhnursesdk.weight.bannner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
