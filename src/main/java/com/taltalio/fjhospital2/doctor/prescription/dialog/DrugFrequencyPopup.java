/*
 * Shows a pageable list of DrugFrequencyEntity rows in a popup and hands the tapped row to one
 * OnFrequencySelectListener. The constructor looks up the refresh layout and RecyclerView in the
 * pres_dialog_drug_list layout. It gives the list a divider and an empty adapter, then routes row
 * taps to onItemSelected and load-more gestures to onLoadMore. The caller supplies all rows:
 * setNewData replaces them and addData appends a page. Both listeners are optional, and an unset
 * one turns its event into a no-op.
 */
package com.taltalio.fjhospital2.doctor.prescription.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.adapter.DrugFrequencyListPopupAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugFrequencyEntity;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerItemDecoration;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DrugFrequencyPopup  extends BasePopupWindow {

    private DrugFrequencyPopup.OnFrequencySelectListener itemClickListener;

    private OnLoadMoreListener loadMoreListener;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView drugList;

    public DrugFrequencyPopup(Context context) {
        super(context);
        refreshLayout = findViewById(R.id.smartRefresh);
        drugList = findViewById(R.id.rvDrugs);

        DividerUtils.addDivider(drugList, new DividerItemDecoration.Builder(getContext()).setDividerSize(1)
                .setColorRes(R.color.gray_E8E9EA)
                .setType(0));
        // The adapter starts on an empty list, so nothing shows until setNewData or addData
        // supplies rows; the row layout is the same one DrugUsagePopup uses.
        adapter = new DrugFrequencyListPopupAdapter(R.layout.pres_item_drug_usage_or_frequency_chose, new ArrayList<>());
        drugList.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field; onItemSelected reads rows through
        // this.adapter, which is the instance the listener is registered on.
        adapter.setOnItemClickListener((adapter, view, i) -> onItemSelected(adapter, view, i));
        refreshLayout.setOnLoadMoreListener(refresh -> onLoadMore(refresh));
        setBackground(0);
        // The underlying PopupWindow is made non-focusable, so it does not take input focus from
        // the window behind it.
        getPopupWindow().setFocusable(false);
    }

    /**
     * Dismisses before notifying, so the popup is already closing when the listener runs; the row
     * is still read from the adapter afterwards, e.g. tapping the third row passes getItem(2) and
     * 2.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int i) {
        this.dismiss();
        if (itemClickListener != null) {
            itemClickListener.onFrequencySelected(this.adapter.getItem(i), i);
        }
    }

    /**
     * Relays the library's RefreshLayout argument unchanged; with no listener set the gesture is
     * ignored.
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

    private DrugFrequencyListPopupAdapter adapter;

    /**
     * Appends after the rows already shown, which is how further pages are added; setNewData below
     * replaces the whole list instead.
     */
    public void addData(List<DrugFrequencyEntity> DrugFrequencyEntityList) {
        if (adapter != null) {
            adapter.addData(DrugFrequencyEntityList);
        }
    }

    public void setNewData(List<DrugFrequencyEntity> DrugFrequencyEntityList) {
        if (adapter != null) {
            adapter.setNewData(DrugFrequencyEntityList);
        }
    }

    public void setOnItemClickListener(DrugFrequencyPopup.OnFrequencySelectListener onItemClickListener) {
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
     * Receives the chosen entity and its adapter position at the moment of the tap.
     */
    public interface OnFrequencySelectListener {

        void onFrequencySelected(DrugFrequencyEntity drug, int position);
    }

}
