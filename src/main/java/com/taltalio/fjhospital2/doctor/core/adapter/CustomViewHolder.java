/*
 * Adds Glide image loading to the quick-adapter view holder, so adapters can put a URL into an
 * ImageView found by view id. Both loaders pick their optional drawables the same way and return
 * the holder so calls can be chained.
 */
package com.taltalio.fjhospital2.doctor.core.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.taltalio.fjhospital2.doctor.core.R;

public class CustomViewHolder extends BaseViewHolder {

    public CustomViewHolder(View view) {
        super(view);
    }

    /**
     * The varargs are the placeholder and then the error drawable. With none, both use
     * pres_upload_default; with one, only the placeholder changes. For example, loadImage(id, url,
     * a) shows a while loading and the default on error, and values past the second are ignored.
     */
    public BaseViewHolder loadImage(@IdRes int viewId, @NonNull String url, @DrawableRes int... placeAndErrorHoler) {
        ImageView imageView = getView(viewId);
        //使用Glide加载图片
        GlideArms.with(imageView).load(url)
                .placeholder(placeAndErrorHoler.length > 0 ? placeAndErrorHoler[0] : R.drawable.pres_upload_default)
                .error(placeAndErrorHoler.length > 1 ? placeAndErrorHoler[1] : R.drawable.pres_upload_default)
                .into(imageView);
        return this;
    }

    /**
     * Same drawable rules as loadImage, but the image is cropped to a circle by optionalCircleCrop
     * before it is set.
     */
    public BaseViewHolder loadCircleImage(@IdRes int viewId, @NonNull String url, @DrawableRes int... placeAndErrorHoler) {
        ImageView imageView = getView(viewId);
        //使用Glide加载图片
        GlideArms.with(imageView).load(url)
                .placeholder(placeAndErrorHoler.length > 0 ? placeAndErrorHoler[0] : R.drawable.pres_upload_default)
                .error(placeAndErrorHoler.length > 1 ? placeAndErrorHoler[1] : R.drawable.pres_upload_default)
                .optionalCircleCrop().into(imageView);
        return this;
    }
}
