/*
 * Base fragment that inflates the layout, binds views with ButterKnife, and attaches a presenter
 * whose class is the subclass's generic type argument. It then wraps the load target in a
 * LoadService whose reload calls onReload2. Disposables passed to addDisposable are disposed when
 * the view is recreated or when release runs. A flag makes release run once, from onPause after
 * detaching or from onDestroy. EventBus registration spans onCreate to onDestroy.
 */
package com.lorvivan.ehui.ui.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.lorvivan.ehui.ui.dialog.DefaultLoadingDialog;
import com.lorvivan.ehui.ui.dialog.LoadingDialog;
import com.lorvivan.ehui.ui.loadSir.LoadManager;
import com.lorvivan.ehui.ui.loadSir.LoadService;
import com.lorvivan.ehui.ui.loadSir.callback.Callback;
import com.lorvivan.ehui.ui.manager.PresenterManager;
import com.lorvivan.ehui.ui.mvp.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends RxFragment
    implements BaseView {

  protected Context context = null;
  private Unbinder unbinder;
  /**
   * Stops release from repeating when both onPause and onDestroy call it.
   */
  private boolean released = false;
  private LoadingDialog loadingDialog;
  protected BasePresenter presenter;
  protected View rootView;
  /**
   * Created in onCreateView, so addDisposable needs that to have run first.
   */
  private List<Disposable> disposables;
  protected LoadService loadService;

  /**
   * 释放资源
   */
  private void release() {
    if(released) {
      return;
    }
    if(unbinder != null) {
      unbinder.unbind();
    }
    if (disposables != null) {
      for (Disposable disposable : disposables) {
        if (!disposable.isDisposed()) {
          disposable.dispose();
        }
      }
      disposables.clear();
    }
    PresenterManager.getInstance().detach(getPresenterClass(), this);
    released = true;
  }

  /**
   * 获取presenter类型
   */
  private Class<T> getPresenterClass() {
    // Reads the first type argument of the direct superclass. For example, extending
    // BaseFragment<HomePresenter> gives HomePresenter, while a superclass with no type arguments
    // gives null.
    Type t = getClass().getGenericSuperclass();
    if (t instanceof ParameterizedType) {
      Type[] p = ((ParameterizedType) t).getActualTypeArguments();
      return (Class<T>) p[0];
    }
    return null;
  }

  /**
   * 获取加载目标 默认返回rootView
   */
  protected Object getLoadTarget() {
    return rootView;
  }

  @Override
  public void addDisposable(Disposable disposable) {
    // Adding the same disposable twice keeps a single entry.
    if (!disposables.contains(disposable)) {
      this.disposables.add(disposable);
    }
  }

  @Override
  public void dismissDialog() {
    if (loadingDialog != null) {
      loadingDialog.dismiss(getActivity());
    }
  }

  /**
   * 创建presenter
   */
  public <T> T createPresenter() {
    // The method's own T shadows the class's T, so the result is whatever attach returns,
    // unchecked.
    return PresenterManager.getInstance().attach(getPresenterClass(), this);
  }

  /**
   * 获取presenter
   */
  protected T getPresenter() {
    if (presenter != null) {
      return (T) presenter;
    }
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    context = getActivity();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Zero means no layout of its own, so the inflation of the superclass is used.
    if (getLayoutId() != 0) {
      rootView = inflater.inflate(getLayoutId(), null);
    } else {
      rootView = super.onCreateView(inflater, container, savedInstanceState);
    }
    // When the view is recreated, the old binding and disposables are dropped before new ones are
    // made. The unbind is skipped after release, which already unbound it.
    if (unbinder != null && !released) {
      unbinder.unbind();
    }
    if (disposables != null) {
      for (Disposable disposable : disposables) {
        if (!disposable.isDisposed()) {
          disposable.dispose();
        }
      }
    }
    unbinder = ButterKnife.bind(this, rootView);
    disposables = new ArrayList<>();
    // The dialog and presenter are set up before initData so subclasses can use them there.
    loadingDialog = createDialog();
    initPresenter();
    initData(savedInstanceState);
    // Registered after initData, with the target from getLoadTarget.
    loadService = LoadManager.getInstance().register(getLoadTarget(), new Callback.OnReloadListener() {
      @Override
      public void onReload(View v) {
        onReload2();
      }
    });
    loadService.showSuccess();
    // The load layout, not rootView, becomes the fragment's view.
    return loadService.getLoadLayout();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    release();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onError(String message) {
  }

  @Override
  public void onPause() {
    super.onPause();
    // Releases early once detached, and the flag keeps onDestroy from repeating it.
    if (isDetached()) {
      release();
    }
  }

  @Override
  public void onStart() {
    // Reattaches this view when the presenter exists but reports no view attached, before the
    // fragment starts.
    if (presenter != null && !presenter.isViewAttached()) {
      PresenterManager.getInstance().attach(getPresenterClass(), this);
    }
    super.onStart();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleEvent(Object object) {
  }

  /**
   * 创建加载dialog 默认DefaultLoadingDialog
   */
  protected LoadingDialog createDialog() {
    // Returning null disables the dialog, since showDialog and dismissDialog check for null.
    return new DefaultLoadingDialog();
  }

  /**
   * 初始化数据
   */
  protected abstract void initData(Bundle savedInstanceState);

  /**
   * 初始化presenter
   */
  protected void initPresenter() {
    // A presenter is made only when the subclass gives a type argument.
    if (getPresenterClass() != null) {
      presenter = createPresenter();
    }
  }

  /**
   * 获取资源id
   */
  protected abstract int getLayoutId();

  @Override
  public void showDialog() {
    if (loadingDialog != null) {
      loadingDialog.show(getActivity());
    }
  }

  /**
   * 重新加载
   */
  protected void onReload2() {
  }
}
