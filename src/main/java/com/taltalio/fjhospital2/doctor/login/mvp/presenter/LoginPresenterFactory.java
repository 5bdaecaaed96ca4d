/*
 * Builds LoginPresenter instances from six providers. The model and root view are passed to the
 * constructor, and the error handler, Application, image loader and app manager are then set
 * through LoginPresenter_MembersInjector's static setters. The constructor and create() just store
 * the providers, which stay unresolved until get(). get() goes through provideInstance, so every
 * call resolves all six providers again and returns a new presenter.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.login.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The image loader type is written fully qualified here, and this field, the constructor and the
   * static methods all use the same type.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; no dependency is fetched during construction.
   */
  public LoginPresenterFactory(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Returns a fresh LoginPresenter per call; this class keeps no instance to reuse.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static LoginPresenterFactory create(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LoginPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path: the error handler, application, image loader and app manager fields
   * remain null unless LoginPresenter_MembersInjector is applied afterwards.
   */
  public static LoginPresenter newInstance(LoginContract.Model model,
      LoginContract.View2 rootView) {
    return new LoginPresenter(model, rootView);
  }

  public static LoginPresenter provideInstance(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments are resolved and applied first; the field setters that follow need the
    // finished object, so the constructor cannot rely on those fields.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
    // Sets the fields in a fixed order: error handler, application, image loader, then app
    // manager.
    LoginPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    LoginPresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    LoginPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
