/*
 * Connects RenewalToBeAuditedActivity's bound fields and click methods to the views of its layout
 * and undoes that in unbind. The constructor looks up each required view in the source view (by
 * default the window's decor view), writes it into the activity's fields, and installs debounced
 * click listeners on tvReject and tvPass that call rejectRenewal and passRenewal. rejectView and
 * passView are kept so unbind can detach those listeners after clearing every field.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.renewal.R;

public class RenewalToBeAuditedActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as a sign it has already run.
     */
    private RenewalToBeAuditedActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View rejectView;
    private View passView;

    @UiThread
    public RenewalToBeAuditedActivity_ViewBinding(RenewalToBeAuditedActivity target) {
        // Without an explicit root, views are searched across the whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RenewalToBeAuditedActivity_ViewBinding(final RenewalToBeAuditedActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing or the view has another type, so a layout mismatch fails at bind time.
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'mTvReason'", TextView.class);
        target.mTvDisease = Utils.findRequiredViewAsType(source, R.id.tvDisease, "field 'mTvDisease'", TextView.class);
        target.mTvPatientName = Utils.findRequiredViewAsType(source, R.id.tvPatientName, "field 'mTvPatientName'", TextView.class);
        target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'mTvApplyTime'", TextView.class);
        target.mRvDrugs = Utils.findRequiredViewAsType(source, R.id.rvDrugs, "field 'mRvDrugs'", RecyclerView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);

        // Clickable views are first fetched as plain Views because the same View fills the field
        // and carries the listener; the description names both for error messages.
        View rejectClick = Utils.findRequiredView(source, R.id.tvReject, "field 'mTvReject' and method 'rejectRenewal'");
        target.mTvReject = Utils.castView(rejectClick, R.id.tvReject, "field 'mTvReject'", TextView.class);
        rejectView = rejectClick;
        // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap
        // starts one navigation only.
        rejectClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rejectRenewal();
            }
        });

        View passClick = Utils.findRequiredView(source, R.id.tvPass, "field 'mTvPass' and method 'passRenewal'");
        target.mTvPass = Utils.castView(passClick, R.id.tvPass, "field 'mTvPass'", TextView.class);
        passView = passClick;
        passClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.passRenewal();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RenewalToBeAuditedActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReason = null;
        target.mTvDisease = null;
        target.mTvPatientName = null;
        target.mTvApplyTime = null;
        target.mRvDrugs = null;
        target.llBottom = null;
        target.mTvReject = null;
        target.mTvPass = null;
        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        rejectView.setOnClickListener(null);
        rejectView = null;
        passView.setOnClickListener(null);
        passView = null;
    }
}
