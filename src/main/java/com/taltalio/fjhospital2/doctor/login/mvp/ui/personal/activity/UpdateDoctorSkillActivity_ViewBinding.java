/*
 * Binds an UpdateDoctorSkillActivity's description editor, counter and confirm view from a source
 * view into the activity's fields, and clears them again in unbind. No click listeners are set
 * here; the activity wires the confirm view itself.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.login.R;

public class UpdateDoctorSkillActivity_ViewBinding implements Unbinder {
  private UpdateDoctorSkillActivity target;

  @UiThread
  public UpdateDoctorSkillActivity_ViewBinding(UpdateDoctorSkillActivity target) {
    // Looks views up from the window's decor view, which requires the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDoctorSkillActivity_ViewBinding(UpdateDoctorSkillActivity target, View source) {
    this.target = target;

    target.mEditDesc = Utils.findRequiredViewAsType(source, R.id.editDesc, "field 'mEditDesc'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'mTvNum'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDoctorSkillActivity target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditDesc = null;
    target.mTvNum = null;
    target.tvConfirm = null;
  }
}
