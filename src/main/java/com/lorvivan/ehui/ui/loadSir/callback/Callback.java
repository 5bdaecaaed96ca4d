package com.lorvivan.ehui.ui.loadSir.callback;

import android.content.Context;
import android.view.View;

/**
 * 加载状态页: 布局由 onCreateView 给出, 显示时 onAttach 填充内容
 */
public abstract class Callback {

  protected abstract int onCreateView();

  public int getLayoutId() {
    return onCreateView();
  }

  /**
   * onLoadText 为状态提示文字, 可为空
   */
  public void onAttach(Context context, View view, String onLoadText) {
  }

  /**
   * 状态页点击时重新加载
   */
  public interface OnReloadListener {
    void onReload(View v);
  }
}
