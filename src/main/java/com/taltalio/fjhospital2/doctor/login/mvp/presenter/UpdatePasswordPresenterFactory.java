/*
 * Creates UpdatePasswordPresenter objects. The model and view from the UpdatePasswordContract
 * providers are passed to the constructor, and afterwards the error handler, Application, image
 * loader and app manager are assigned through the static setters of
 * UpdatePasswordPresenterMembersInjector. get() passes the six stored providers to
 * providePasswordPresenter, create builds a factory around providers, and newInstance performs
 * only the constructor step.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.login.contract.UpdatePasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdatePasswordPresenterFactory implements Factory<UpdatePasswordPresenter> {
  private final Provider<UpdatePasswordContract.Model> modelProvider;

  private final Provider<UpdatePasswordContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is read or validated here; the six are only kept for later get() calls.
   */
  public UpdatePasswordPresenterFactory(Provider<UpdatePasswordContract.Model> modelProvider,
      Provider<UpdatePasswordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public UpdatePasswordPresenter get() {
    return providePasswordPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static UpdatePasswordPresenterFactory create(
      Provider<UpdatePasswordContract.Model> modelProvider,
      Provider<UpdatePasswordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UpdatePasswordPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Presenters made here alone lack the four framework fields until the setters in
   * UpdatePasswordPresenterMembersInjector are run on them.
   */
  public static UpdatePasswordPresenter newInstance(UpdatePasswordContract.Model model,
      UpdatePasswordContract.View2 rootView) {
    return new UpdatePasswordPresenter(model, rootView);
  }

  public static UpdatePasswordPresenter providePasswordPresenter(
      Provider<UpdatePasswordContract.Model> modelProvider,
      Provider<UpdatePasswordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor finishes before any setter runs, so this path cannot have filled the four
    // fields by the time the constructor body executes. A throwing provider cuts the sequence
    // short, leaving later fields unset and returning nothing.
    UpdatePasswordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    UpdatePasswordPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    UpdatePasswordPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    UpdatePasswordPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    UpdatePasswordPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
