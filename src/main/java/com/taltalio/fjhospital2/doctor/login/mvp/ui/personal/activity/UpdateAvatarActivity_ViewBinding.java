/*
 * Connects an UpdateAvatarActivity to its layout. The constructor looks up the confirm text view
 * and the avatar image view under a source view, stores them in the activity's fields and routes
 * avatar taps to selectAvatar. unbind reverses this by clearing the fields and the click listener,
 * and it may run only once per binding.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.login.R;

public class UpdateAvatarActivity_ViewBinding implements Unbinder {
  private UpdateAvatarActivity target;

  private View avatarClickView;

  @UiThread
  public UpdateAvatarActivity_ViewBinding(UpdateAvatarActivity target) {
    // With no source given, lookups start at the window's decor view, so the activity's content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAvatarActivity_ViewBinding(final UpdateAvatarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the id is absent or the view
    // is not a TextView.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'selectAvatar'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    // Kept so that unbind can detach the listener from this exact view.
    avatarClickView = view;
    // The debouncing listener ignores taps that follow too closely on an earlier one, so a quick
    // double tap calls selectAvatar only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAvatar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAvatarActivity target = this.target;
    // A second unbind throws instead of passing silently. The target is cleared first so that this
    // rule holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.ivAvatar = null;

    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
  }
}
