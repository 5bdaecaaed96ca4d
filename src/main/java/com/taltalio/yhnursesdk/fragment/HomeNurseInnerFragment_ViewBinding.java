/*
 * Binds the eleven views of HomeNurseInnerFragment's card layout to its fields and clears them
 * again. There are no click bindings here, because the fragment attaches its own listeners in
 * initData.
 */
package com.taltalio.yhnursesdk.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalio.yhnursesdk.R;

public class HomeNurseInnerFragment_ViewBinding implements Unbinder {
  private HomeNurseInnerFragment target;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws at bind time. The
   * quoted name in each call identifies the field in that error.
   */
  @UiThread
  public HomeNurseInnerFragment_ViewBinding(HomeNurseInnerFragment target, View source) {
    this.target = target;

    target.tvHomeNurseInnerName = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_inner_name, "field 'tvHomeNurseInnerName'", TextView.class);
    target.tvHomeNurseInnerBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_inner_begin_time, "field 'tvHomeNurseInnerBeginTime'", TextView.class);
    target.tvHomeNurseInnerBetweenTime = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_inner_between_time, "field 'tvHomeNurseInnerBetweenTime'", TextView.class);
    target.tvHomeNurseInnerDiseaseFiles = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_inner_disease_files, "field 'tvHomeNurseInnerDiseaseFiles'", TextView.class);
    target.tvHomeNurseInnerMedicalOrder = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_inner_medical_order, "field 'tvHomeNurseInnerMedicalOrder'", TextView.class);
    target.tvHomeNurseInnerImmeChuzhen = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_inner_imme_chuzhen, "field 'tvHomeNurseInnerImmeChuzhen'", TextView.class);
    target.linHomeNurseInner = Utils.findRequiredViewAsType(source, R.id.lin_home_nurse_inner, "field 'linHomeNurseInner'", LinearLayout.class);
    target.tvHomeNurseInnerAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_nurse_inner_address, "field 'tvHomeNurseInnerAddress'", TextView.class);
    target.ivHomeNurseInnerServicPic = Utils.findRequiredViewAsType(source, R.id.iv_home_nurse_inner_servic_pic, "field 'ivHomeNurseInnerServicPic'", ImageView.class);
    target.linHomeNurseInnerBg = Utils.findRequiredViewAsType(source, R.id.lin_home_nurse_inner_bg, "field 'linHomeNurseInnerBg'", LinearLayout.class);
    target.linHomeNurseInnerBottomBg = Utils.findRequiredViewAsType(source, R.id.lin_home_nurse_inner_bottom_bg, "field 'linHomeNurseInnerBottomBg'", LinearLayout.class);
  }

  /**
   * target is cleared first, so a second call finds null and throws. Each binding must be unbound
   * exactly once.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeNurseInnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null. Any listener code that still runs and
    // touches them would fail, so such code must not outlive the view.
    target.tvHomeNurseInnerName = null;
    target.tvHomeNurseInnerBeginTime = null;
    target.tvHomeNurseInnerBetweenTime = null;
    target.tvHomeNurseInnerDiseaseFiles = null;
    target.tvHomeNurseInnerMedicalOrder = null;
    target.tvHomeNurseInnerImmeChuzhen = null;
    target.linHomeNurseInner = null;
    target.tvHomeNurseInnerAddress = null;
    target.ivHomeNurseInnerServicPic = null;
    target.linHomeNurseInnerBg = null;
    target.linHomeNurseInnerBottomBg = null;
  }
}
