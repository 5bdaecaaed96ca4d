/*
 * Assigns the four framework fields of an UpdateAvatarPresenter: the error handler, the
 * Application, the image loader and the app manager. injectMembers reads one value from each
 * stored provider and passes it to the matching static setter. UpdateAvatarPresenterFactory calls
 * those same static setters right after constructing a presenter, so both paths write the fields
 * identically.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateAvatarPresenterMembersInjector implements MembersInjector<UpdateAvatarPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers without reading them. get() is only called inside injectMembers, once per
   * field on each call.
   */
  public UpdateAvatarPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UpdateAvatarPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UpdateAvatarPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UpdateAvatarPresenter instance) {
    // The order is error handler, Application, image loader, then app manager. A provider that
    // throws leaves all later fields unassigned, while earlier ones keep their new values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A direct field write with no null check: a null value simply becomes the field value, and the
   * presenter field must remain reachable from this package.
   */
  public static void injectErrorHandler(UpdateAvatarPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(UpdateAvatarPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(UpdateAvatarPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(UpdateAvatarPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
