/*
 * Base for per-view-type item providers: each subclass gives a view type and layout, binds an item
 * in convert, and may override the payload, click and long-click hooks.
 */
package com.taltalio.medicare.adapter.recycler.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taltalio.medicare.adapter.recycler.BaseViewHolder;

import java.util.List;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    /**
     * Both fields are public and never set here, so they stay null until the owner assigns them.
     */
    public List<T> mData;
    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(@NonNull V helper, T data, int position);

    public void convertPayloads(@NonNull V helper, T item, int position, @NonNull List<Object> payloads) {

    }

    public void onClick(V helper, T data, int position) {

    }

    /**
     * Returns false by default, so a long click is not consumed unless a subclass overrides this.
     */
    public boolean onLongClick(V helper, T data, int position) {
        return false;
    }

}
