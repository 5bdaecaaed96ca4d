/*
 * Popup that shows share options in a three-column grid with thin gray dividers, starting with
 * three fixed items. Tapping a cell dismisses the popup and passes the item and its position to
 * the listener set through setItemClickListener. The close icon only dismisses. addData appends to
 * the list the grid shows, and setNewData replaces it.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.widget.share;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerItemDecoration;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SharePopupWindow extends BasePopupWindow {

    private RecyclerView recyclerView;
    private ImageView closeButton;
    private List<ShareItem> shareItems;
    private SharePopupAdapter shareAdapter;
    private ShareItemClickListener itemClickListener;
    private com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener;

    public SharePopupWindow(Context context){
        super(context);
        // These lookups come right after super, so they rely on the content view from
        // onCreateContentView being in place by then.
        recyclerView =  (RecyclerView) this.findViewById(R.id.rvOrganization);
        closeButton = (ImageView) this.findViewById(R.id.iv_share_close);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        shareItems = new ArrayList<>();
        // This order fixes positions 0 to 2, which ShareHelper switches on.
        shareItems.add(new ShareItem("wechat","微信好友", R.drawable.icon_share_wechat));
        shareItems.add(new ShareItem("circle","朋友圈", R.drawable.icon_share_circle));
        shareItems.add(new ShareItem("saveImg","保存图片", R.drawable.icon_share_save_img));
        shareAdapter = new SharePopupAdapter(R.layout.share_pop_item, shareItems);
        DividerUtils.addDivider(recyclerView, new DividerItemDecoration.Builder(getContext()).setDividerSize(1.0F).setColorRes(R.color.gray_E8E9EA)
                .setType(0));
        recyclerView.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener((adapter1, view, position) -> handleItemClick(adapter1, view, position));
        setBackground(0);
        // Focus starts off here; ShareHelper turns it on after construction.
        getPopupWindow().setFocusable(false);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dismisses before notifying, and still dismisses when no listener is set.
        dismiss();
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(shareAdapter.getItem(position), position);
        }
    }

    /**
     * Appends after the defaults. With three defaults, the first added item gets position 3, which
     * ShareHelper's switch leaves to its default branch.
     */
    public void addData(List<ShareItem> organizationEntityList){
        if(null != shareAdapter){
            shareAdapter.addData(organizationEntityList);
        }
    }

    public void setItemClickListener(ShareItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    public void setLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    /**
     * Inflates share_pop, which must hold the rvOrganization grid and the iv_share_close icon
     * looked up in the constructor.
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.share_pop);
    }


    /**
     * Replaces the whole list, defaults included, so positions no longer follow the default order.
     */
    public void setNewData(List<ShareItem> shareEntityList) {
        if(null != shareAdapter){
            shareAdapter.setNewData(shareEntityList);
        }
    }

    public interface ShareItemClickListener{
        void onItemClick(ShareItem shareEntity, int position);
    }

}
