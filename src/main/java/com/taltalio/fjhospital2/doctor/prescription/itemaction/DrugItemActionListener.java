/*
 * Turns taps on drug rows into event-bus messages. A tap on the first swipe-menu item posts
 * "updatePrescriptionEvent". A plain row tap posts "editDrug". Each message carries the DrugEntity
 * from the PrescriptionCommonAdapter given at construction, plus its position.
 */
package com.taltalio.fjhospital2.doctor.prescription.itemaction;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.integration.EventBusManager;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.prescription.adapter.PrescriptionCommonAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;

public class DrugItemActionListener implements OnItemMenuClickListener, BaseQuickAdapter.OnItemClickListener {
    private PrescriptionCommonAdapter drugAdapter;
    private Context context;

    public DrugItemActionListener(Context context, PrescriptionCommonAdapter childAdapter) {
        this.drugAdapter = childAdapter;
        this.context = context;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int position) {
        // The menu closes for every menu item, but only index 0 posts an event.
        menuBridge.closeMenu();
        DrugEntity drugEntity = drugAdapter.getData().get(position);
        if (menuBridge.getPosition() == 0) {
            EventBusManager.getInstance()
              .post(EventMessageWrap.getInstance("updatePrescriptionEvent", drugEntity, position));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Reads from drugAdapter rather than the adapter argument, so this listener must sit on
        // the same adapter it was built with for i to index the right drug.
        DrugEntity drugEntity = drugAdapter.getData().get(i);
        EventBusManager.getInstance()
          .post(EventMessageWrap.getInstance("editDrug", drugEntity, i));
    }
}
