package com.lorvivan.ehui.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 默认加载 dialog: 一个转圈的进度条
 */
public class DefaultLoadingDialog extends DialogFragment implements LoadingDialog {

  private static final String TAG = "DefaultLoadingDialog";

  private boolean mShowRequested;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return new ProgressBar(inflater.getContext());
  }

  @Override
  public void show(FragmentActivity activity) {
    if (activity != null && !isAdded()) {
      show(activity.getSupportFragmentManager(), TAG);
      mShowRequested = true;
    }
  }

  @Override
  public void dismiss(FragmentActivity activity) {
    if (isAdded() || mShowRequested) {
      mShowRequested = false;
      dismissAllowingStateLoss();
    }
  }
}
