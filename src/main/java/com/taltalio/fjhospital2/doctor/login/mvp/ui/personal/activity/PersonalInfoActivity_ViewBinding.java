/*
 * Binds the fifteen view fields of PersonalInfoActivity to views found by id under a root view,
 * and nulls each of them on unbind. The binder holds the activity in target until unbind. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.login.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    this.target = target;

    // Typed lookups throw when the id is absent or the found view is not of the given class; the
    // quoted field name goes into that error message.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAuditState = Utils.findRequiredViewAsType(source, R.id.tvAuditState, "field 'mTvAuditState'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'mTvPosition'", TextView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tvHospital, "field 'mTvHospital'", TextView.class);
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tvDept, "field 'mTvDept'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'mTvDescription'", TextView.class);
    target.tvBeGoodAt = Utils.findRequiredViewAsType(source, R.id.tvBeGoodAt, "field 'tvBeGoodAt'", TextView.class);
    // These five rows are bound as plain View with no type check; the activity uses them only as
    // RxView click sources.
    target.avatarView = Utils.findRequiredView(source, R.id.rlAvatar, "field 'avatarView'");
    target.qrCodeView = Utils.findRequiredView(source, R.id.rlQrCode, "field 'qrCodeView'");
    target.beGoodAtView = Utils.findRequiredView(source, R.id.rlBeGoodAt, "field 'beGoodAtView'");
    target.descView = Utils.findRequiredView(source, R.id.rlDesc, "field 'descView'");
    target.logOutView = Utils.findRequiredView(source, R.id.tvLogout, "field 'logOutView'");
    target.skillBlockLay = Utils.findRequiredViewAsType(source, R.id.skill_block_lay, "field 'skillBlockLay'", ViewGroup.class);
    target.skillRv = Utils.findRequiredViewAsType(source, R.id.skill_rv, "field 'skillRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Clearing target first makes any further unbind fail at once instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the activity no longer holds these views.
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvAuditState = null;
    target.mTvPosition = null;
    target.mTvHospital = null;
    target.mTvDept = null;
    target.mTvDescription = null;
    target.tvBeGoodAt = null;
    target.avatarView = null;
    target.qrCodeView = null;
    target.beGoodAtView = null;
    target.descView = null;
    target.logOutView = null;
    target.skillBlockLay = null;
    target.skillRv = null;
  }
}
