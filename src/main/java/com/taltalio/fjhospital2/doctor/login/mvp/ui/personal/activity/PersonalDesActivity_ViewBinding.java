/*
 * Binds PersonalDesActivity's three view fields to the views with matching ids under a root view
 * and clears them again on unbind; a second unbind throws IllegalStateException.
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

public class PersonalDesActivity_ViewBinding implements Unbinder {
  private PersonalDesActivity target;

  @UiThread
  public PersonalDesActivity_ViewBinding(PersonalDesActivity target) {
    // The one-argument form searches from the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDesActivity_ViewBinding(PersonalDesActivity target, View source) {
    this.target = target;

    // Required lookups throw, naming the quoted field, when the id is missing or the view has
    // another type.
    target.mEditDesc = Utils.findRequiredViewAsType(source, R.id.editDesc, "field 'mEditDesc'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'mTvNum'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditDesc = null;
    target.mTvNum = null;
    target.tvConfirm = null;
  }
}
