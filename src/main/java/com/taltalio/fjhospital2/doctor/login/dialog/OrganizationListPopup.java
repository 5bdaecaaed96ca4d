/*
 * Popup window that shows a paged list of organizations in a RecyclerView inside a
 * SmartRefreshLayout, with a close icon that dismisses it. The constructor wires every view and
 * starts the adapter on an empty list. setNewData replaces the rows and addData appends to them.
 * Load-more requests from the refresh layout are forwarded to the listener set through
 * setOnLoadMoreListener, and row taps go to the OnOrganizationSelectListener with the tapped
 * entity and its position.
 */
package com.taltalio.fjhospital2.doctor.login.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.adapter.OrganizationListPopupAdapter;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.OrganizationEntity;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerItemDecoration;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class OrganizationListPopup extends BasePopupWindow {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ImageView closeView;
    private OrganizationListPopupAdapter adapter;
    private com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener;
    private OnOrganizationSelectListener itemClickListener;

    public OrganizationListPopup(Context context) {
        super(context);
        // These views come from the user_pop_organization_list layout returned by
        // onCreateContentView.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
        recyclerView = (RecyclerView) findViewById(R.id.rvOrganization);
        closeView = (ImageView) findViewById(R.id.ivOrganizaitonClose);

        // The adapter starts on an empty list, so getData returns an empty list until setNewData
        // or addData supplies rows.
        adapter = new OrganizationListPopupAdapter(R.layout.user_item_organization_chose, new ArrayList<>());

        DividerUtils.addDivider(recyclerView,
                new DividerItemDecoration.Builder(getContext())
                        .setDividerSize(1)
                        .setColorRes(R.color.gray_E8E9EA)
                        .setType(0));
        recyclerView.setAdapter(adapter);

        // Taps are routed through onItemClicked, which does nothing while no
        // OnOrganizationSelectListener is set.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClicked(baseAdapter, view, position));

        // Load-more requests are forwarded in the same way and are ignored while no listener is
        // set.
        refreshLayout.setOnLoadMoreListener(l -> onLoadMoreRequested(l));
        refreshLayout.L(false);

        setBackground(0);
        // The underlying PopupWindow is made non-focusable, so it does not take focus from the
        // window behind it.
        getPopupWindow().setFocusable(false);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * The adapter is redrawn only when a listener is set, and only after it returns, so changes
     * the listener makes to the entity show on screen; for example, a tap on the third row passes
     * getItem(2) and 2.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if(itemClickListener != null) {
            itemClickListener.onSelect((OrganizationEntity) adapter.getItem(position), position);
            adapter.notifyDataSetChanged();
        }
    }

    private void onLoadMoreRequested(RefreshLayout l) {
        if(loadMoreListener != null) {
            loadMoreListener.onLoadMore(l);
        }
    }

    public void finishLoadMore() {
        if(refreshLayout != null) {
            refreshLayout.Q();
        }
    }

    /**
     * Appends the page after the rows already shown, whereas setNewData replaces the whole list.
     */
    public void addData(List<OrganizationEntity> list) {
        if(adapter != null) {
            adapter.addData(list);
        }
    }

    public void setOnItemClickListener(OnOrganizationSelectListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.user_pop_organization_list);
    }

    /**
     * The rows shown: the last first page with the pages appended to it.
     */
    public List<OrganizationEntity> getData() {
        return adapter.getData();
    }

    public void setNewData(List<OrganizationEntity> list) {
        if(adapter != null) {
            adapter.setNewData(list);
        }
    }

    /**
     * counter receives the adapter position of the tapped row, not a count.
     */
    public interface OnOrganizationSelectListener {
        void onSelect(OrganizationEntity entity, int counter);
    }
}
