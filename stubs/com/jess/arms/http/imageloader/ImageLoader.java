// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites, under MVPArms' own names.
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/** MVPArms ImageLoader, loading with Glide (served) from an ImageConfig. */
public final class ImageLoader {
    public void loadImage(@NonNull Context context, @NonNull ImageConfig config) {
        if (config.getImageView() == null) {
            throw new NullPointerException("ImageView is required");
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(config.getUrl());
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }

    public void clearMemory(@NonNull Context context) {
        Glide.get(context).clearMemory();
    }
}
