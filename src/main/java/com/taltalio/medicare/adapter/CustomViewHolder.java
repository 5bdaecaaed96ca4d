/*
 * Adds image loading to the shared view holder. Each setImageUrl finds an ImageView by id, hands
 * it and the url to the ImageLoad instance for the given context, and returns this so calls can be
 * chained.
 */
package com.taltalio.medicare.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.taltalio.medicare.adapter.recycler.BaseViewHolder;
import com.taltalio.medicare.utils.ImageLoad;

public class CustomViewHolder extends BaseViewHolder {

    public CustomViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setImageUrl(Context context, @IdRes int viewId, @NonNull String url) {
        ImageView view = getView(viewId);
        ImageLoad.getInstance(context).display(view, url);
        return this;
    }

    /**
     * Same as the form above, but it also passes a drawable resource to ImageLoad's display as the
     * placeholder.
     */
    public BaseViewHolder setImageUrl(Context context, @IdRes int viewId, @NonNull String url,
                                      @DrawableRes int placeHolder) {
        ImageView view = getView(viewId);
        ImageLoad.getInstance(context).display(view, url, placeHolder);
        return this;
    }
}
