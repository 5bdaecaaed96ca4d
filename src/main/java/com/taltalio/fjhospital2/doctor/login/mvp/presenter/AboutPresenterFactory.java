/*
 * Builds AboutPresenter instances from six providers. The model and root view go to the
 * constructor, and the error handler, Application, image loader and app manager are then set on
 * the new object through AboutPresenterMembersInjector's static setters. The constructor and
 * create() only store the providers, and nothing is resolved until get(). get() passes the stored
 * providers to provideInstance, so each call pulls fresh values and returns a new presenter unless
 * a provider caches its own value.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.login.contract.AboutContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final Provider<AboutContract.Model> modelProvider;

  private final Provider<AboutContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. No provider is called here, so each dependency is resolved later,
   * when a presenter is built.
   */
  public AboutPresenterFactory(Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View2> rootViewProvider,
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
  public AboutPresenter get() {
    // Returns a new AboutPresenter on every call because this class keeps no instance of its own;
    // any reuse has to come from the code that holds this factory.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AboutPresenterFactory create(Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AboutPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds with constructor arguments only. The error handler, application, image loader and app
   * manager fields keep their Java default of null until a members injector sets them.
   */
  public static AboutPresenter newInstance(AboutContract.Model model, AboutContract.View2 rootView) {
    return new AboutPresenter(model, rootView);
  }

  public static AboutPresenter provideInstance(Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor arguments are resolved and used first, and the four fields are assigned only
    // after the object exists, so the constructor body cannot use them.
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), rootViewProvider.get());
    // Sets the fields in the same order as AboutPresenterMembersInjector.injectMembers: error
    // handler, application, image loader, app manager.
    AboutPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    AboutPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    AboutPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    AboutPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
