package com.lorvivan.ehui.ui.loadSir;

import com.lorvivan.ehui.ui.loadSir.callback.Callback;

/**
 * 由数据决定显示哪个状态页
 */
public interface Convertor<T> {
  Class<? extends Callback> map(T t);
}
