/*
 * Binds SystemNoteActivity's mErrorNoteContent to the rv_error_content RecyclerView on
 * construction and clears it on unbind.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.R;

public class SystemNoteActivity_ViewBinding implements Unbinder {
  private SystemNoteActivity activity;

  @UiThread
  public SystemNoteActivity_ViewBinding(SystemNoteActivity target) {
    // Without an explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNoteActivity_ViewBinding(SystemNoteActivity target, View source) {
    this.activity = target;

    // A missing view, or one that is not a RecyclerView, fails here instead of leaving the field
    // null.
    target.mErrorNoteContent = Utils.findRequiredViewAsType(source, R.id.rv_error_content, "field 'mErrorNoteContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNoteActivity target = this.activity;
    // A second unbind throws because the first one dropped the activity reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    target.mErrorNoteContent = null;
  }
}
