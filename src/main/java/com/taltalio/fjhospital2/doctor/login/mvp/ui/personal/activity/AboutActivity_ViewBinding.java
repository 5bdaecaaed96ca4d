/*
 * Connects AboutActivity to its layout. The constructor finds two text views and stores them in
 * the activity's fields. It also wires the two agreement views to toProtocol and toPrivacyProtocol
 * through debouncing click listeners. The clickable views are kept so unbind can detach their
 * listeners before dropping every reference.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.login.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View protocolView;

    private View privacyProtocolView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // With no root given, views are looked up under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.tvAboutAcVersion = Utils.findRequiredViewAsType(source, R.id.tvAboutAcVersion, "field 'tvAboutAcVersion'", TextView.class);
        target.tvAboutUpdate = Utils.findRequiredViewAsType(source, R.id.tv_about_update, "field 'tvAboutUpdate'", TextView.class);
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the method in that error.
        view = Utils.findRequiredView(source, R.id.tvProtocol, "method 'toProtocol'");
        protocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toProtocol();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrivacyProtocol, "method 'toPrivacyProtocol'");
        privacyProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPrivacyProtocol();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again on fields
        // that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAboutAcVersion = null;
        target.tvAboutUpdate = null;

        // Listeners are removed before the references are dropped so the views no longer call back
        // into the activity.
        protocolView.setOnClickListener(null);
        protocolView = null;
        privacyProtocolView.setOnClickListener(null);
        privacyProtocolView = null;
    }
}
