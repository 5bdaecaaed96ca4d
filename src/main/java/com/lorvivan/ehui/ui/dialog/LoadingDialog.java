package com.lorvivan.ehui.ui.dialog;

import androidx.fragment.app.FragmentActivity;

/**
 * 加载中 dialog
 */
public interface LoadingDialog {

  void show(FragmentActivity activity);

  void dismiss(FragmentActivity activity);
}
