/*
 * Base for list adapters with several item types that use CustomViewHolder; finishInitialize runs
 * in the constructor right after the data reaches super.
 */
package com.taltalio.fjhospital2.doctor.core.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public abstract class MultipleRecyclerAdapter<T> extends MultipleItemRvAdapter<T, CustomViewHolder> {
    public MultipleRecyclerAdapter(@Nullable List<T> data) {
        super(data);
        finishInitialize();
    }
}
