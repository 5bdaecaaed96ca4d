/*
 * Base for single-layout list adapters that fixes the holder type to CustomViewHolder; each
 * constructor passes its layout and data straight to BaseQuickAdapter.
 */
package com.taltalio.fjhospital2.doctor.core.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class RecyclerAdapter<T> extends BaseQuickAdapter<T, CustomViewHolder> {

    public RecyclerAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public RecyclerAdapter(@Nullable List data) {
        super(data);
    }

    public RecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }
}
