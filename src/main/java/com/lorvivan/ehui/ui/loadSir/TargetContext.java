package com.lorvivan.ehui.ui.loadSir;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 被包裹的内容 view, 及其父 view 和位置(没有父 view 时为 null)
 */
public class TargetContext {

  private final Context context;
  private final ViewGroup parentView;
  private final View oldContent;
  private final int childIndex;

  public TargetContext(Context context, ViewGroup parentView, View oldContent, int childIndex) {
    this.context = context;
    this.parentView = parentView;
    this.oldContent = oldContent;
    this.childIndex = childIndex;
  }

  public Context getContext() {
    return context;
  }

  public ViewGroup getParentView() {
    return parentView;
  }

  public View getOldContent() {
    return oldContent;
  }

  public int getChildIndex() {
    return childIndex;
  }
}
