/*
 * Fills the error handler, Application, image loader and app manager fields of a
 * SystemNotePresenter that already exists. injectMembers reads each of its four stored providers
 * once and passes the value to the matching static setter. SystemNotePresenterFactory calls those
 * same setters directly after running the constructor, so both paths set the fields the same way.
 * Each setter writes the presenter's field directly, which requires that field to be visible from
 * this package.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemNotePresenterMembersInjector implements MembersInjector<SystemNotePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SystemNotePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<SystemNotePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SystemNotePresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SystemNotePresenter instance) {
    // The order is fixed: error handler, application, image loader, app manager. An exception from
    // a provider stops the method before the later fields are written.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      SystemNotePresenter instance, RxErrorHandler mErrorHandler) {
    // No check is made, so a null argument is stored as null.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(
      SystemNotePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(
      SystemNotePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(
      SystemNotePresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
