/*
 * Looks up the five views of MineQrCodeActivity's layout by id and stores them in the activity's
 * fields; unbind nulls them all. No click listeners are set here; the department label's handler
 * is set in the activity itself.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.login.R;

public class MineQrCodeActivity_ViewBinding implements Unbinder {
    private MineQrCodeActivity target;

    @UiThread
    public MineQrCodeActivity_ViewBinding(MineQrCodeActivity target) {
        // Defaults the search root to the window's decor view, which holds the layout once the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineQrCodeActivity_ViewBinding(MineQrCodeActivity target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
        target.mTvHospitalDept = Utils.findRequiredViewAsType(source, R.id.tvHospitalDept, "field 'mTvHospitalDept'", TextView.class);
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'mIvQrCode'", ImageView.class);
        target.tvDeptChoice = Utils.findRequiredViewAsType(source, R.id.tv_dept_choice, "field 'tvDeptChoice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineQrCodeActivity target = this.target;
        // target also serves as the bound flag: after the first unbind it is null, and any further
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvHospitalDept = null;
        target.mIvQrCode = null;
        target.tvDeptChoice = null;
    }
}
