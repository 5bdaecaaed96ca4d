/*
 * Lists DrugUsageEntity rows in a popup, pages them in on demand, and passes the chosen row to an
 * OnUsageSelectListener. The constructor takes the refresh layout and RecyclerView from
 * pres_dialog_drug_list. It adds a divider and sets an initially empty DrugUsageListPopupAdapter.
 * Row taps are wired to onItemSelected and load-more gestures to onLoadMore. Callers fill the list
 * through setNewData, which replaces it, and extend it through addData. Unset listeners make taps
 * and load-more gestures no-ops.
 */
package com.taltalio.fjhospital2.doctor.prescription.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.adapter.DrugUsageListPopupAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugUsageEntity;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerItemDecoration;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DrugUsagePopup extends BasePopupWindow {
    private OnUsageSelectListener itemClickListener;

    private OnLoadMoreListener loadMoreListener;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView drugList;

    public DrugUsagePopup(Context context) {
        super(context);
        refreshLayout = findViewById(R.id.smartRefresh);
        drugList = findViewById(R.id.rvDrugs);

        DividerUtils.addDivider(drugList, new DividerItemDecoration.Builder(getContext()).setDividerSize(1)
                .setColorRes(R.color.gray_E8E9EA)
                .setType(0));
        // Begins empty and shares its row layout with DrugFrequencyPopup; rows appear only after
        // setNewData or addData.
        adapter = new DrugUsageListPopupAdapter(R.layout.pres_item_drug_usage_or_frequency_chose, new ArrayList<>());
        drugList.setAdapter(adapter);
        // Row clicks are funnelled through onItemSelected, which reads the clicked item from the
        // adapter field rather than the lambda's shadowing parameter.
        adapter.setOnItemClickListener((adapter, view, i) -> onItemSelected(adapter, view, i));
        refreshLayout.setOnLoadMoreListener(refresh -> onLoadMore(refresh));
        setBackground(0);
        // Makes the underlying PopupWindow non-focusable so focus stays with the window behind it.
        getPopupWindow().setFocusable(false);
    }

    /**
     * Dismissal happens before the callback; the usage passed is the adapter item at i, e.g. the
     * fourth row gives getItem(3) and 3.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int i) {
        this.dismiss();
        if (itemClickListener != null) {
            itemClickListener.onUsageSelected(this.adapter.getItem(i), i);
        }
    }

    /**
     * Passes the library's RefreshLayout straight to the caller's listener; without one the
     * gesture has no effect.
     */
    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refresh) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(refresh);
        }
    }

    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.Q();
        }
    }

    private DrugUsageListPopupAdapter adapter;

    /**
     * Appends a page after the current rows; use setNewData to replace the list instead.
     */
    public void addData(List<DrugUsageEntity> DrugUsageEntityList) {
        if (adapter != null) {
            adapter.addData(DrugUsageEntityList);
        }
    }

    public void setNewData(List<DrugUsageEntity> DrugUsageEntityList) {
        if (adapter != null) {
            adapter.setNewData(DrugUsageEntityList);
        }
    }

    public void setOnItemClickListener(OnUsageSelectListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    @Override
    public View onCreateContentView() {
        return this.createPopupById(R.layout.pres_dialog_drug_list);
    }

    /**
     * Delivers the selected usage together with its adapter position at tap time.
     */
    public interface OnUsageSelectListener {

        void onUsageSelected(DrugUsageEntity usage, int position);
    }

}
