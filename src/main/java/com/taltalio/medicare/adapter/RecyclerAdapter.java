package com.taltalio.medicare.adapter;

import androidx.annotation.h0;

import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;

import java.util.List;

/**
 * 重写CustomViewHolder
 */
public abstract class RecyclerAdapter<T> extends BaseQuickAdapter<T, CustomViewHolder> {
    /**
     * All three constructors fix the holder to CustomViewHolder, so subclasses only choose the
     * item type.
     */
    public RecyclerAdapter(int layoutResId, @h0 List data) {
        super(layoutResId, data);
    }

    public RecyclerAdapter(@h0 List data) {
        super(data);
    }

    public RecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }
}
