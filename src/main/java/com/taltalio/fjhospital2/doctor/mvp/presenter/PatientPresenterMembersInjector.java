/*
 * Writes four framework dependencies (RxErrorHandler, Application, ImageLoader, AppManager) onto
 * an existing PatientPresenter by direct field assignment. Each static inject method sets one
 * field, and PatientPresenterFactory shares these methods. injectMembers uses the four providers
 * held here and calls those methods in a fixed sequence.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientPresenterMembersInjector implements MembersInjector<PatientPresenter> {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public PatientPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.errorHandler = mErrorHandlerProvider;
    this.application = mApplicationProvider;
    this.imageLoader = mImageLoaderProvider;
    this.appManager = mAppManagerProvider;
  }

  public static MembersInjector<PatientPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PatientPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each of these static setters replaces whatever the field held before; none of them checks its
   * argument, so passing null clears the field.
   */
  public static void injectAppManager(PatientPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectApplication(PatientPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectErrorHandler(PatientPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectImageLoader(PatientPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Calls get() on every provider once per call, so injecting the same presenter twice fetches and
   * assigns all four values again.
   */
  @Override
  public void injectMembers(PatientPresenter instance) {
    injectErrorHandler(instance, errorHandler.get());
    injectApplication(instance, application.get());
    injectImageLoader(instance, imageLoader.get());
    injectAppManager(instance, appManager.get());
  }
}
