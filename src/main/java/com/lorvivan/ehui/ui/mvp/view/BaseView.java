/*
 * Contract for views: loading dialog control, toast messages, error handling, and registration of
 * RxJava disposables for cleanup.
 */
package com.lorvivan.ehui.ui.mvp.view;

import io.reactivex.disposables.Disposable;

public interface BaseView {

  /**
   * 显示dialog
   */
  void showDialog();

  /**
   * 隐藏dialog
   */
  void dismissDialog();

  /**
   * 显示message
   */
  void showToast(String message);

  /**
   * 错误处理
   */
  void onError(String message);

  /**
   * 添加rxjava事件源
   */
  void addDisposable(Disposable disposable);
}
