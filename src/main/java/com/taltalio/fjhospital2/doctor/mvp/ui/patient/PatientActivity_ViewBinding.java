/*
 * ButterKnife binding for PatientActivity. The constructors find the refresh layout, the patient
 * list and the date radio group and write them into the activity's fields, and unbind sets those
 * fields back to null.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.patient;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltalio.fjhospital2.doctor.R;

public class PatientActivity_ViewBinding implements Unbinder {
    private PatientActivity target;

    @UiThread
    public PatientActivity_ViewBinding(PatientActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatientActivity_ViewBinding(PatientActivity target, View source) {
        this.target = target;

        // Each lookup throws if no view with the id exists or it has another type; the quoted text
        // names the field in the message.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.rvPatients = Utils.findRequiredViewAsType(source, R.id.rvPatients, "field 'rvPatients'", RecyclerView.class);
        target.rgDate = Utils.findRequiredViewAsType(source, R.id.rgDate, "field 'rgDate'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatientActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.rvPatients = null;
        target.rgDate = null;
    }
}
