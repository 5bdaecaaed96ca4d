/*
 * Binds the new-prescription screen to its layout. The constructor looks up six patient-header
 * views and the prescription list inside a root view and assigns them to the activity's fields. It
 * routes submit-button clicks to the activity's no-argument onClick. The submit view is kept here
 * so that unbind can remove its listener. unbind works once: it nulls the activity's bound fields,
 * and a second call throws.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.inquiry.avchatkit.common.imageview.HeadImageView;

public class CreateNewPrescribeActivity_ViewBinding implements Unbinder {
    private CreateNewPrescribeActivity target;

    private View submitView;

    @UiThread
    public CreateNewPrescribeActivity_ViewBinding(CreateNewPrescribeActivity target) {
        // With only the activity given, lookups search its window's decor view, which is the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateNewPrescribeActivity_ViewBinding(final CreateNewPrescribeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails, naming the field, if the id is missing or the view is not the
        // expected type.
        target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
        target.mPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'mPatientInfo'", TextView.class);
        target.mPatientDiagnose = Utils.findRequiredViewAsType(source, R.id.tv_patient_diagnose, "field 'mPatientDiagnose'", TextView.class);
        target.mDiagnoseContent = Utils.findRequiredViewAsType(source, R.id.rv_diagnose_content, "field 'mDiagnoseContent'", RecyclerView.class);
        target.mPatientIcon = Utils.findRequiredViewAsType(source, R.id.iv_patient_icon, "field 'mPatientIcon'", HeadImageView.class);
        target.mPatientPhone = Utils.findRequiredViewAsType(source, R.id.tv_patient_phone, "field 'mPatientPhone'", TextView.class);
        // The submit button has no activity field. It is kept only so its listener can be cleared
        // in unbind.
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the activity's handler takes no
                // arguments.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateNewPrescribeActivity target = this.target;
        // A second unbind throws, because the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPatientName = null;
        target.mPatientInfo = null;
        target.mPatientDiagnose = null;
        target.mDiagnoseContent = null;
        target.mPatientIcon = null;
        target.mPatientPhone = null;

        // Clearing the listener drops the button's reference back to the activity through the
        // anonymous handler.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
