package com.lorvivan.ehui.ui.loadSir;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 加载目标: Activity(其内容 view) 或 View
 */
public class TargetContextFactory {

  public static TargetContext getTargetContext(Object target) {
    View content;
    if (target instanceof Activity) {
      ViewGroup contentParent = ((Activity) target).findViewById(android.R.id.content);
      content = contentParent.getChildAt(0);
    } else if (target instanceof View) {
      content = (View) target;
    } else {
      throw new IllegalArgumentException("The target must be within Activity or View");
    }
    ViewGroup parent = (ViewGroup) content.getParent();
    int index = parent == null ? 0 : parent.indexOfChild(content);
    return new TargetContext(content.getContext(), parent, content, index);
  }
}
