/*
 * Writes the four field dependencies into a ToBeVisitedListPresenter that already exists. An
 * injector instance keeps one Provider per field. injectMembers reads each provider once and hands
 * the value to the static setter for that field. ToBeVisitedListPresenterFactory uses the same
 * setters right after construction, so fields end up the same whichever route is used. The setters
 * assign the presenter's fields directly, so those fields must be visible from this package.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToBeVisitedListPresenterMembersInjector implements MembersInjector<ToBeVisitedListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ToBeVisitedListPresenterMembersInjector(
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
   * Equivalent to the constructor, but returned through the MembersInjector interface.
   */
  public static MembersInjector<ToBeVisitedListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ToBeVisitedListPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ToBeVisitedListPresenter instance) {
    // Fixed order of one get() per provider. A provider that throws leaves the fields after it
    // unassigned.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      ToBeVisitedListPresenter instance, RxErrorHandler mErrorHandler) {
    // Stores the value as passed, null included. The presenter's onDestroy sets this field back to
    // null.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(
      ToBeVisitedListPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(
      ToBeVisitedListPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(
      ToBeVisitedListPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
