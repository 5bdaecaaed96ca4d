package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.e_2;

import f.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the four field dependencies of a PatientPresenter that is already constructed. The model
 * and view are not touched here.
 */
public final class PatientPresenterMembersInjector implements g_2<PatientPresenter> {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<c_2> imageLoader;

  private final Provider<e_2> appManager;

  public PatientPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
    this.errorHandler = mErrorHandlerProvider;
    this.application = mApplicationProvider;
    this.imageLoader = mImageLoaderProvider;
    this.appManager = mAppManagerProvider;
  }

  public static g_2<PatientPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<c_2> mImageLoaderProvider, Provider<e_2> mAppManagerProvider) {
    return new PatientPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * These are direct field writes, so mAppManager, mApplication, mErrorHandler and mImageLoader
   * must stay accessible from this package.
   */
  public static void injectAppManager(PatientPresenter instance, e_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectApplication(PatientPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectErrorHandler(PatientPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectImageLoader(PatientPresenter instance, c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @Override
  public void a(PatientPresenter instance) {
    // Each call queries all four providers again and overwrites the existing values, so injecting
    // twice replaces the earlier dependencies.
    injectErrorHandler(instance, errorHandler.get());
    injectApplication(instance, application.get());
    injectImageLoader(instance, imageLoader.get());
    injectAppManager(instance, appManager.get());
  }
}
