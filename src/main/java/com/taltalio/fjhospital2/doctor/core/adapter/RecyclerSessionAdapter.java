/*
 * Base for sectioned lists of SectionEntity items: header rows use sectionHeadResId, other rows
 * use layoutResId, and all bind through CustomViewHolder.
 */
package com.taltalio.fjhospital2.doctor.core.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public abstract class RecyclerSessionAdapter<T extends SectionEntity> extends BaseSectionQuickAdapter<T, CustomViewHolder> {
    public RecyclerSessionAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, sectionHeadResId, data);
    }
}
