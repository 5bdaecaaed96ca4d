/*
 * Butter Knife binding for ToBeVisitedActivity: the constructor looks up the tab layout and the
 * ViewPager by id and assigns them to the activity's fields. unbind nulls them again and may run
 * only once.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.visit.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.taltalio.fjhospital2.doctor.R;

public class ToBeVisitedActivity_ViewBinding implements Unbinder {
    private ToBeVisitedActivity target;

    @UiThread
    public ToBeVisitedActivity_ViewBinding(ToBeVisitedActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToBeVisitedActivity_ViewBinding(ToBeVisitedActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type; the quoted field name only
        // appears in that error message.
        target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mSmartTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToBeVisitedActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartTabLayout = null;
        target.mViewPager = null;
    }
}
