/*
 * Injects the four framework fields into an already constructed ErrorNotePresenter. injectMembers
 * resolves each stored provider and forwards the value to a static setter of the same name.
 * ErrorNotePresenterFactory uses those setters too, keeping the field order identical on both
 * paths.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ErrorNotePresenterMembersInjector implements MembersInjector<ErrorNotePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; values are fetched fresh on every injectMembers
   * call.
   */
  public ErrorNotePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ErrorNotePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ErrorNotePresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Sets error handler, application, image loader and app manager in that order; calling it again
   * replaces all four. A null instance fails with NullPointerException on the first assignment.
   */
  @Override
  public void injectMembers(ErrorNotePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes straight into the presenter's field with no check, which requires that field to be
   * visible within this package; a null argument is stored unchanged.
   */
  public static void injectErrorHandler(ErrorNotePresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(ErrorNotePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(ErrorNotePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  /**
   * Final field in the injection order on both the factory and injectMembers paths.
   */
  public static void injectAppManager(ErrorNotePresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
