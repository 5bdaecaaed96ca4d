/*
 * Binds the tv_content view to LogOffActivity's tvContent field on construction and clears that
 * field on unbind. With no source view given, the window's decor view is searched.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.login.R;

public class LogOffActivity_ViewBinding implements Unbinder {
    private LogOffActivity target;

    @UiThread
    public LogOffActivity_ViewBinding(LogOffActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogOffActivity_ViewBinding(LogOffActivity target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogOffActivity target = this.target;
        // Because target is nulled on the first unbind, any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
    }
}
