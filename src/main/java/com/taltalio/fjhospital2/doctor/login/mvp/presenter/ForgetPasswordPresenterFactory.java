/*
 * Builds ForgetPasswordPresenter instances from six providers. The model and root view become
 * constructor arguments, and the error handler, Application, image loader and app manager are then
 * written into the new object by ForgetPasswordPresenterMembersInjector's static setters. The
 * constructor and create() only keep the providers. get() resolves all six on every call through
 * provideInstance, so each call returns a separate presenter unless a provider hands back a shared
 * value.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.login.contract.ForgetPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenterFactory implements Factory<ForgetPasswordPresenter> {
  private final Provider<ForgetPasswordContract.Model> modelProvider;

  private final Provider<ForgetPasswordContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unresolved; none of them is called until get() or provideInstance runs.
   */
  public ForgetPasswordPresenterFactory(Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View2> rootViewProvider,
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
  public ForgetPasswordPresenter get() {
    // Each call builds a new ForgetPasswordPresenter; this factory holds no cached instance.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ForgetPasswordPresenterFactory create(
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ForgetPasswordPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses only the constructor. The four field dependencies stay null until
   * ForgetPasswordPresenterMembersInjector sets them, so a presenter made this way has no error
   * handler for its subscribers.
   */
  public static ForgetPasswordPresenter newInstance(ForgetPasswordContract.Model model,
      ForgetPasswordContract.View2 rootView) {
    return new ForgetPasswordPresenter(model, rootView);
  }

  public static ForgetPasswordPresenter provideInstance(
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor arguments are resolved first. The four fields can only be assigned once the
    // object exists, so they are unset while the constructor body runs.
    ForgetPasswordPresenter instance = new ForgetPasswordPresenter(modelProvider.get(), rootViewProvider.get());
    // Assignment order matches the members injector's injectMembers: error handler, application,
    // image loader, app manager.
    ForgetPasswordPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    ForgetPasswordPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    ForgetPasswordPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    ForgetPasswordPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
