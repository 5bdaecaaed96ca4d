/*
 * Builds NoticePresenter instances for dependency injection. The factory keeps providers for the
 * model, the view and an RxErrorHandler. Each get() call pulls one value from each provider and
 * constructs the presenter from the model and view. It then writes the error handler onto the
 * finished instance through NoticePresenterMembersInjector, so the constructor must run before
 * that field is set.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import com.taltalio.fjhospital2.doctor.contract.NoticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticePresenterFactory implements Factory<NoticePresenter> {
  private final Provider<NoticeContract.Model> model;

  private final Provider<NoticeContract.View2> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  public NoticePresenterFactory(Provider<NoticeContract.Model> modelProvider, Provider<NoticeContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.model = modelProvider;
    this.rootView = rootViewProvider;
    this.errorHandler = mErrorHandlerProvider;
  }

  public static NoticePresenterFactory create(Provider<NoticeContract.Model> modelProvider, Provider<NoticeContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new NoticePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * This path runs the constructor only, so the returned presenter has no mErrorHandler set; a
   * caller using it must inject that field itself, for example with
   * NoticePresenterMembersInjector.injectErrorHandler.
   */
  public static NoticePresenter newInstance(NoticeContract.Model model, NoticeContract.View2 rootView) {
    return new NoticePresenter(model, rootView);
  }

  public static NoticePresenter createInstance(Provider<NoticeContract.Model> modelProvider, Provider<NoticeContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    NoticePresenter instance = new NoticePresenter(modelProvider.get(), rootViewProvider.get());
    NoticePresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  @Override
  public NoticePresenter get() {
    return createInstance(model, rootView, errorHandler);
  }
}
