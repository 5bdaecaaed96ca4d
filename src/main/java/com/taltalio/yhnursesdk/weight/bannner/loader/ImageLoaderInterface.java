/*
 * Banner image-loading contract: createImageView builds a view of type T, and displayImage fills
 * it from imgUrl.
 */
package com.taltalio.yhnursesdk.weight.bannner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable{
    void displayImage(Context context, Object imgUrl, T imageView);
    T createImageView(Context context);

}
