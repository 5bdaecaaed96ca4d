/*
 * Creates ResetPasswordPresenter instances from a ResetPasswordContract model and View2 view, then
 * assigns the error handler, application, image loader and app manager fields through
 * ResetPasswordPresenterMembersInjector's static setters. get() runs that full sequence through
 * the static provide method. newResetPasswordPresenter stops after the constructor and leaves the
 * four fields to the caller. The factory stores six providers and calls them only while building a
 * presenter, once each per build.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.login.contract.ResetPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  // The constructor consumes the model and view providers; the other four supply fields written
  // after construction.
  private final Provider<ResetPasswordContract.Model> modelProvider;

  private final Provider<ResetPasswordContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ResetPasswordPresenter_Factory(Provider<ResetPasswordContract.Model> modelProvider,
      Provider<ResetPasswordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  // Every call yields a new presenter; this factory holds no cached instance.
  @Override
  public ResetPasswordPresenter get() {
    return provideResetPasswordPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Static equivalent of the constructor.
  public static ResetPasswordPresenter_Factory create(
      Provider<ResetPasswordContract.Model> modelProvider,
      Provider<ResetPasswordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ResetPasswordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Construction only: none of the four injected fields is assigned by this method.
  public static ResetPasswordPresenter newResetPasswordPresenter(
      ResetPasswordContract.Model model, ResetPasswordContract.View2 rootView) {
    return new ResetPasswordPresenter(model, rootView);
  }

  public static ResetPasswordPresenter provideResetPasswordPresenter(
      Provider<ResetPasswordContract.Model> modelProvider,
      Provider<ResetPasswordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model is fetched before the view because Java evaluates arguments left to right. The
    // constructor runs before any field below is written, so it cannot depend on them.
    ResetPasswordPresenter instance = new ResetPasswordPresenter(modelProvider.get(), rootViewProvider.get());
    // Field writes go through ResetPasswordPresenterMembersInjector, one static setter per field,
    // in the order error handler, application, image loader, app manager. A provider that throws
    // stops the sequence and leaves the later fields unset.
    ResetPasswordPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    ResetPasswordPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    ResetPasswordPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    ResetPasswordPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
