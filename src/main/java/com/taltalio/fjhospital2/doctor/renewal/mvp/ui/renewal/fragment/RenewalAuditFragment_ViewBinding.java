/*
 * Binds RenewalAuditFragment's pager and tab layout views by id, and clears them again on unbind.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.taltalio.fjhospital2.doctor.renewal.R;

public class RenewalAuditFragment_ViewBinding implements Unbinder {
  private RenewalAuditFragment target;

  @UiThread

  public RenewalAuditFragment_ViewBinding(RenewalAuditFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the view is missing or has
    // another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mSmartTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewalAuditFragment target = this.target;
    // target is cleared before the fields, so a second unbind() call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSmartTabLayout = null;
  }
}
