/*
 * Produces SplashPresenter instances for injection, wired to ProtocolContract's Model and View2.
 * The model and view are passed to the constructor. The error handler, Application, ImageLoader
 * and AppManager are then assigned through SplashPresenterMembersInjector's static methods. The
 * factory only stores providers, and every get() call reads each of the six once and returns a new
 * presenter.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.contract.ProtocolContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<ProtocolContract.Model> model;

  private final Provider<ProtocolContract.View2> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public SplashPresenterFactory(Provider<ProtocolContract.Model> modelProvider, Provider<ProtocolContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.model = modelProvider;
    this.rootView = rootViewProvider;
    this.errorHandler = mErrorHandlerProvider;
    this.application = mApplicationProvider;
    this.imageLoader = mImageLoaderProvider;
    this.appManager = mAppManagerProvider;
  }

  public static SplashPresenterFactory create(Provider<ProtocolContract.Model> modelProvider, Provider<ProtocolContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SplashPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from the model and view alone; the four framework fields remain
   * unassigned, so the caller of this method is responsible for injecting them.
   */
  public static SplashPresenter newInstance(ProtocolContract.Model model, ProtocolContract.View2 rootView) {
    return new SplashPresenter(model, rootView);
  }

  /**
   * Field injection has to follow the constructor because it writes onto the finished object. The
   * sequence (error handler, Application, ImageLoader, AppManager) matches the one
   * PatientPresenterFactory uses, so both presenters are set up the same way.
   */
  public static SplashPresenter createInstance(Provider<ProtocolContract.Model> modelProvider, Provider<ProtocolContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), rootViewProvider.get());
    SplashPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    SplashPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    SplashPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    SplashPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  @Override
  public SplashPresenter get() {
    return createInstance(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
