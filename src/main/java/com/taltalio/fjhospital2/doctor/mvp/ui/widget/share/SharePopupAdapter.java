/*
 * Grid adapter that binds each ShareItem to a cell of the layout passed in, showing the item's
 * title and icon.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.widget.share;

import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.core.adapter.RecyclerAdapter;

import java.util.List;

public class SharePopupAdapter extends RecyclerAdapter<ShareItem> {

    public SharePopupAdapter(int layoutResId, @Nullable List data){
        super(layoutResId,data);
    }
    @Override
    protected void convert(CustomViewHolder baseViewHolder, ShareItem item) {
        // Both view ids are looked up in the cell layout given to the constructor.
        baseViewHolder.setText(R.id.tv_share_title,item.getShareTitle());
        baseViewHolder.setImageResource(R.id.iv_share_pic,item.getIconResId());
    }
}
