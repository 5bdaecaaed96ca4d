/*
 * Links ErrorNoteActivity's RecyclerView field to the view with id rv_error_content and clears
 * that link again on unbind.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.R;

public class ErrorNoteActivity_ViewBinding implements Unbinder {
  private ErrorNoteActivity activity;

  /**
   * Uses the window's decor view as the root to search for the bound view.
   */
  @UiThread
  public ErrorNoteActivity_ViewBinding(ErrorNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws IllegalStateException, because the first one already cleared the
    // target reference.
    ErrorNoteActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.mErrorNoteContent = null;
  }

  @UiThread
  public ErrorNoteActivity_ViewBinding(ErrorNoteActivity target, View source) {
    this.activity = target;
    // Fails with an exception if no view with that id exists in the source.
    target.mErrorNoteContent = Utils.findRequiredViewAsType(source, R.id.rv_error_content, "field 'mErrorNoteContent'", RecyclerView.class);
  }
}
