/*
 * Butter Knife view binding for DebugInfoDialog. The constructor looks up each annotated view by
 * id in the inflated source, stores it in the dialog's package-private fields and wires the
 * controlAddress tap to controlAddressDoubleClick; unbind reverses all of this. Until the
 * constructor has run, and again after unbind, those fields are null. The binding keeps the target
 * and the controlAddress view so that unbind can clear the fields and detach the listener, and it
 * can be unbound only once.
 */
package com.taltalio.fjhospital2.doctor.login.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.login.R;

public class DebugInfoDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; null marks the binding as already
   * cleared.
   */
  private DebugInfoDialog target;

  /**
   * Kept only so that unbind can remove the click listener the constructor sets.
   */
  private View controlAddressView;

  @UiThread
  public DebugInfoDialog_ViewBinding(final DebugInfoDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field when the id is missing
    // from source or the view has another type, so a layout without any of these views fails at
    // bind time.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.tv_debug_version_name, "field 'versionName'", TextView.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.tv_debug_version_code, "field 'versionCode'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.tv_debug_version_address, "field 'addressView'", TextView.class);
    target.appId = Utils.findRequiredViewAsType(source, R.id.tv_debug_version_app_id, "field 'appId'", TextView.class);
    target.secret = Utils.findRequiredViewAsType(source, R.id.tv_debug_version_secret, "field 'secret'", TextView.class);
    target.platId = Utils.findRequiredViewAsType(source, R.id.tv_debug_version_plat_id, "field 'platId'", TextView.class);
    target.mChannel = Utils.findRequiredViewAsType(source, R.id.tv_debug_channel, "field 'mChannel'", TextView.class);
    target.tvDebugCaAddress = Utils.findRequiredViewAsType(source, R.id.tv_debug_ca_address, "field 'tvDebugCaAddress'", TextView.class);
    target.tvDebugCaAppid = Utils.findRequiredViewAsType(source, R.id.tv_debug_ca_appid, "field 'tvDebugCaAppid'", TextView.class);
    target.addressSetting = Utils.findRequiredViewAsType(source, R.id.rg_address_setting, "field 'addressSetting'", RadioGroup.class);
    target.rb_debug_address = Utils.findRequiredViewAsType(source, R.id.rb_debug_address, "field 'rb_debug_address'", RadioButton.class);
    target.rb_release_address = Utils.findRequiredViewAsType(source, R.id.rb_release_address, "field 'rb_release_address'", RadioButton.class);
    target.bt_restart_app = Utils.findRequiredViewAsType(source, R.id.bt_restart_app, "field 'bt_restart_app'", Button.class);
    target.doctorSign = Utils.findRequiredViewAsType(source, R.id.doctorSign, "field 'doctorSign'", CheckBox.class);
    View view = Utils.findRequiredView(source, R.id.controlAddress, "method 'controlAddressDoubleClick'");
    controlAddressView = view;
    // The tap passes through Butter Knife's DebouncingOnClickListener before reaching
    // controlAddressDoubleClick; the anonymous listener captures target, so it keeps a reference
    // to the dialog until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.controlAddressDoubleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugInfoDialog target = this.target;
    // A second call throws IllegalStateException rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionName = null;
    target.versionCode = null;
    target.addressView = null;
    target.appId = null;
    target.secret = null;
    target.platId = null;
    target.mChannel = null;
    target.tvDebugCaAddress = null;
    target.tvDebugCaAppid = null;
    target.addressSetting = null;
    target.rb_debug_address = null;
    target.rb_release_address = null;
    target.bt_restart_app = null;
    target.doctorSign = null;

    // Removing the listener drops the view's reference to the dialog, which the anonymous listener
    // holds.
    controlAddressView.setOnClickListener(null);
    controlAddressView = null;
  }
}
