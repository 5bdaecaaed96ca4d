/*
 * Assigns the error handler, application, image loader and app manager fields on an already
 * constructed ToBeVisitedPresenter. injectMembers fetches one value per stored provider and passes
 * it to the corresponding static setter. ToBeVisitedPresenterFactory calls these same setters, so
 * the field order is the same on both paths.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToBeVisitedPresenterMembersInjector implements MembersInjector<ToBeVisitedPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers stay unresolved here; each injectMembers call queries all four of them again.
   */
  public ToBeVisitedPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ToBeVisitedPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ToBeVisitedPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Replaces all four fields in order on every call. A null instance raises NullPointerException
   * at the first setter, after the error handler provider has already produced a value.
   */
  @Override
  public void injectMembers(ToBeVisitedPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Sets the field directly and unchecked, so the field must be visible in this package; a null
   * value is kept as passed.
   */
  public static void injectErrorHandler(ToBeVisitedPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(ToBeVisitedPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(ToBeVisitedPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  /**
   * Final assignment of the injection sequence on both the factory and injectMembers paths.
   */
  public static void injectAppManager(ToBeVisitedPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
