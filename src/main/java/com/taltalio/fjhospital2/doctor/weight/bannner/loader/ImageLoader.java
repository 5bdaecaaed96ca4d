/*
 * Base class for banner image loaders: it supplies a plain ImageView and leaves displayImage to
 * subclasses.
 */
package com.taltalio.fjhospital2.doctor.weight.bannner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        return imageView;
    }
}
