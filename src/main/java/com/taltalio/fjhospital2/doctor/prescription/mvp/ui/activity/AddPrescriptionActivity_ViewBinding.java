/*
 * Binds the add-prescription screen to its layout. The constructor looks up the prescription list,
 * the count label and three buttons inside a root view. It stores the list, the label and the
 * confirm button on the activity's fields, and routes every button's clicks to the activity's
 * single onClick(View). The button views are also kept here so that unbind can detach their
 * listeners. unbind works once: afterwards the activity's bound fields are null, and a second call
 * throws.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.prescription.R;

public class AddPrescriptionActivity_ViewBinding implements Unbinder {
    private AddPrescriptionActivity target;

    private View emrConfirmView;
    private View addNoSpecialPrescriptionView;
    private View addSpecialPrescriptionView;

    @UiThread
    public AddPrescriptionActivity_ViewBinding(AddPrescriptionActivity target) {
        // With only the activity given, lookups search its window's decor view, which is the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPrescriptionActivity_ViewBinding(final AddPrescriptionActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted field description if the id is absent or the
        // view has another type.
        target.mPrescriptionContent = Utils.findRequiredViewAsType(source, R.id.rv_prescription_content, "field 'mPrescriptionContent'", RecyclerView.class);
        target.mPrescriptionCount = Utils.findRequiredViewAsType(source, R.id.tv_prescription_count, "field 'mPrescriptionCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_emr_confirm, "field 'mEmrConfirmBt' and method 'onClick'");
        target.mEmrConfirmBt = Utils.castView(view, R.id.bt_emr_confirm, "field 'mEmrConfirmBt'", Button.class);
        // Kept only so unbind can remove this button's listener later.
        emrConfirmView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps reaches the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This button and the next get no activity field, only a listener. All three buttons call
        // the same onClick(View), which must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.bt_add_no_special_prescription, "method 'onClick'");
        addNoSpecialPrescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_add_special_prescription, "method 'onClick'");
        addSpecialPrescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPrescriptionActivity target = this.target;
        // Clearing the target first makes a second unbind fail fast instead of touching views that
        // are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPrescriptionContent = null;
        target.mPrescriptionCount = null;
        target.mEmrConfirmBt = null;

        // Removing the listeners drops the views' references back to the activity through the
        // anonymous click handlers.
        emrConfirmView.setOnClickListener(null);
        emrConfirmView = null;
        addNoSpecialPrescriptionView.setOnClickListener(null);
        addNoSpecialPrescriptionView = null;
        addSpecialPrescriptionView.setOnClickListener(null);
        addSpecialPrescriptionView = null;
    }
}
