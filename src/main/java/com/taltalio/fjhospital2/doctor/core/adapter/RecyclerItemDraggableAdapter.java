/*
 * Base for adapters with draggable items that use CustomViewHolder; the constructor only passes
 * the layout and data to the parent.
 */
package com.taltalio.fjhospital2.doctor.core.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;

import java.util.List;

public abstract class RecyclerItemDraggableAdapter<T> extends BaseItemDraggableAdapter<T, CustomViewHolder> {

    public RecyclerItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
