/*
 * Base for single-layout list adapters that fixes the holder type to CustomViewHolder. Its three
 * constructors only pass the layout id and data on to BaseQuickAdapter.
 */
package com.taltalio.medicare.adapter;

import androidx.annotation.Nullable;

import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;

import java.util.List;

/**
 * 重写CustomViewHolder
 */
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
