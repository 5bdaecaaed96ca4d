package com.lorvivan.ehui.ui.loadSir;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorvivan.ehui.ui.loadSir.callback.Callback;

/**
 * 把目标内容包进加载布局, 在内容和状态页之间切换。有默认状态页时先显示它。
 */
public class LoadService<T> {

  private final FrameLayout loadLayout;
  private final View content;
  private final Callback.OnReloadListener onReloadListener;
  private View callbackView;

  public LoadService(Convertor<T> convertor, TargetContext targetContext,
      Callback.OnReloadListener onReloadListener, LoadManager.Builder builder) {
    this.onReloadListener = onReloadListener;
    this.content = targetContext.getOldContent();
    loadLayout = new FrameLayout(targetContext.getContext());
    ViewGroup parent = targetContext.getParentView();
    if (parent != null) {
      ViewGroup.LayoutParams params = content.getLayoutParams();
      parent.removeView(content);
      parent.addView(loadLayout, targetContext.getChildIndex(), params);
    }
    loadLayout.addView(content, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    Class<? extends Callback> defaultCallback = builder.getDefaultCallbackClass();
    if (defaultCallback != null) {
      for (Callback callback : builder.getCallbacks()) {
        if (callback.getClass() == defaultCallback) {
          showCallback(callback);
        }
      }
    }
  }

  public void showSuccess() {
    if (callbackView != null) {
      loadLayout.removeView(callbackView);
      callbackView = null;
    }
    content.setVisibility(View.VISIBLE);
  }

  public FrameLayout getLoadLayout() {
    return loadLayout;
  }

  private void showCallback(Callback callback) {
    showSuccess();
    callbackView = LayoutInflater.from(loadLayout.getContext())
        .inflate(callback.getLayoutId(), loadLayout, false);
    callback.onAttach(loadLayout.getContext(), callbackView, null);
    callbackView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onReloadListener != null) {
          onReloadListener.onReload(v);
        }
      }
    });
    content.setVisibility(View.INVISIBLE);
    loadLayout.addView(callbackView);
  }
}
