/*
 * A ButterKnife binding that finds the dialog's title, message and two buttons by id inside the
 * source view and assigns them to its fields. unbind nulls those fields again.
 */
package com.taltalio.yhnursesdk.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalio.yhnursesdk.R;

public class CommonTwoBtnDialog_ViewBinding implements Unbinder {
  private CommonTwoBtnDialog target;

  @UiThread
  public CommonTwoBtnDialog_ViewBinding(CommonTwoBtnDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids, or holding a view of another
    // type, fails at bind time with the quoted field name.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_dialog_title, "field 'mTitle'", TextView.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.tv_common_dialog_msg, "field 'mMsg'", TextView.class);
    target.mLeftView = Utils.findRequiredViewAsType(source, R.id.bt_common_dialog_left_view, "field 'mLeftView'", Button.class);
    target.mRightView = Utils.findRequiredViewAsType(source, R.id.bt_common_dialog_right_view, "field 'mRightView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTwoBtnDialog target = this.target;
    // A second unbind throws, so each binding can be released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMsg = null;
    target.mLeftView = null;
    target.mRightView = null;
  }
}
