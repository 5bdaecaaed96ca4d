/*
 * Builds WorkbenchPresenter objects backed by the OrderCountContract model and view. Those two
 * providers supply constructor arguments, and four framework providers then fill fields through
 * WorkbenchPresenterMembersInjector's static setters. get() delegates the whole sequence to
 * newInjectedInstance. newInstance only constructs the presenter from an already resolved model
 * and view.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.contract.OrderCountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers only, so every get() returns a fresh presenter; whether its dependencies are
 * shared is up to those providers.
 */
public final class WorkbenchPresenterFactory implements Factory<WorkbenchPresenter> {
  private final Provider<OrderCountContract.Model> modelProvider;
  private final Provider<OrderCountContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers as given and calls none of them until a presenter is requested.
   */
  public WorkbenchPresenterFactory(
      Provider<OrderCountContract.Model> modelProvider,
      Provider<OrderCountContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public WorkbenchPresenter get() {
    // Delegates to the static builder so there is one place defining how this presenter is
    // assembled.
    return newInjectedInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static WorkbenchPresenterFactory create(
      Provider<OrderCountContract.Model> modelProvider,
      Provider<OrderCountContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkbenchPresenterFactory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection: errorHandler, application, imageLoader and appManager are not
   * assigned by this class and must be injected separately.
   */
  public static WorkbenchPresenter newInstance(OrderCountContract.Model model, OrderCountContract.View2 rootView) {
    return new WorkbenchPresenter(model, rootView);
  }

  public static WorkbenchPresenter newInjectedInstance(
      Provider<OrderCountContract.Model> modelProvider,
      Provider<OrderCountContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Java evaluates arguments left to right, so the model provider runs before the view provider;
    // if either throws, the four field providers are never reached.
    WorkbenchPresenter presenter = new WorkbenchPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled after construction, from error handler through app manager, so none of
    // them is usable inside the presenter's constructor.
    WorkbenchPresenterMembersInjector.injectErrorHandler(presenter, mErrorHandlerProvider.get());
    WorkbenchPresenterMembersInjector.injectApplication(presenter, mApplicationProvider.get());
    WorkbenchPresenterMembersInjector.injectImageLoader(presenter, mImageLoaderProvider.get());
    WorkbenchPresenterMembersInjector.injectAppManager(presenter, mAppManagerProvider.get());
    return presenter;
  }
}
