package com.lorvivan.ehui.ui.manager;

import com.lorvivan.ehui.ui.mvp.presenter.BasePresenter;
import com.lorvivan.ehui.ui.mvp.view.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 view 和 presenter 类型保存 presenter: attach 时没有就反射创建, 再绑定 view
 */
public class PresenterManager {

  private static final PresenterManager INSTANCE = new PresenterManager();
  private final Map<String, BasePresenter> presenters = new HashMap<>();

  public static PresenterManager getInstance() {
    return INSTANCE;
  }

  public synchronized <T> T attach(Class<?> presenterClass, BaseView view) {
    String key = key(presenterClass, view);
    BasePresenter presenter = presenters.get(key);
    if (presenter == null) {
      try {
        presenter = (BasePresenter) presenterClass.newInstance();
      } catch (Exception e) {
        throw new IllegalStateException("cannot create " + presenterClass, e);
      }
      presenters.put(key, presenter);
    }
    presenter.attachView(view);
    return (T) presenter;
  }

  public synchronized void detach(Class<?> presenterClass, BaseView view) {
    if (presenterClass == null) {
      return;
    }
    BasePresenter presenter = presenters.remove(key(presenterClass, view));
    if (presenter != null) {
      presenter.detachView();
    }
  }

  private static String key(Class<?> presenterClass, BaseView view) {
    return presenterClass.getName() + "@" + System.identityHashCode(view);
  }
}
