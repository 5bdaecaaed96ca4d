/*
 * Builds MainPresenter objects wired to the UnReadContract model and view. The two contract
 * providers feed the constructor, and four framework providers then fill fields through
 * MainPresenterMembersInjector's static setters. get() hands everything to newInjectedInstance,
 * while newInstance builds the presenter from already resolved model and view without filling
 * those fields.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.contract.UnReadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers, so each get() returns a newly constructed presenter; reuse of dependencies
 * is decided by the providers themselves.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<UnReadContract.Model> modelProvider;
  private final Provider<UnReadContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the six providers unresolved; they are called only once a presenter is requested.
   */
  public MainPresenterFactory(
      Provider<UnReadContract.Model> modelProvider,
      Provider<UnReadContract.View2> rootViewProvider,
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
  public MainPresenter get() {
    // Shares the static builder so there is a single construction sequence for this presenter.
    return newInjectedInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates a factory over the given providers with no extra validation.
   */
  public static MainPresenterFactory create(
      Provider<UnReadContract.Model> modelProvider,
      Provider<UnReadContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MainPresenterFactory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only: errorHandler, application, imageLoader and appManager stay unassigned by
   * this class and must be injected separately.
   */
  public static MainPresenter newInstance(UnReadContract.Model model, UnReadContract.View2 rootView) {
    return new MainPresenter(model, rootView);
  }

  public static MainPresenter newInjectedInstance(
      Provider<UnReadContract.Model> modelProvider,
      Provider<UnReadContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Resolves model then view before construction; an exception from either leaves the four field
    // providers uncalled.
    MainPresenter presenter = new MainPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction in the order error handler, application, image loader,
    // app manager, so the constructor cannot rely on these fields.
    MainPresenterMembersInjector.injectErrorHandler(presenter, mErrorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(presenter, mApplicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(presenter, mImageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(presenter, mAppManagerProvider.get());
    return presenter;
  }
}
