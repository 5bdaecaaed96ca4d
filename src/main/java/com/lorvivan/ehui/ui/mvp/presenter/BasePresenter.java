package com.lorvivan.ehui.ui.mvp.presenter;

import com.lorvivan.ehui.ui.mvp.view.BaseView;

/**
 * Presenter 基类, 由 PresenterManager 创建并绑定 view
 */
public class BasePresenter<V extends BaseView> {

  protected V view;

  public void attachView(V view) {
    this.view = view;
  }

  public void detachView() {
    this.view = null;
  }

  public boolean isViewAttached() {
    return view != null;
  }

  public V getView() {
    return view;
  }
}
