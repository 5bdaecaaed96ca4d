/*
 * Fills the four field-injected dependencies of a CAEnterNewPhonePresenter after it has been
 * constructed. An injector made by create holds the providers, and its injectMembers reads each
 * one and passes the value to a static setter. The factory calls those same setters directly, so
 * both paths write the fields the same way. The setters assign without any check, so whatever a
 * provider returns, including null, is stored as is.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CAEnterNewPhonePresenterMembersInjector implements dagger.MembersInjector<CAEnterNewPhonePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Keeps the providers unread until injectMembers runs; the m-prefixed parameters map to the
   * unprefixed fields.
   */
  public CAEnterNewPhonePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider
      ) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static dagger.MembersInjector<CAEnterNewPhonePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider
      ) {
    return new CAEnterNewPhonePresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CAEnterNewPhonePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so the factory can inject without building an injector object; it writes the
   * presenter's field directly, which requires the field to be visible in this package.
   */
  public static void injectErrorHandler(CAEnterNewPhonePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CAEnterNewPhonePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CAEnterNewPhonePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CAEnterNewPhonePresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
