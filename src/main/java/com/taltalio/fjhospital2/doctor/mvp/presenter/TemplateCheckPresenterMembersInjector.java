/*
 * Injects the four field dependencies into a TemplateCheckPresenter that is already built. The
 * object form keeps one Provider per field. In injectMembers it takes one value from each provider
 * and passes it to the static setter for that field. TemplateCheckPresenterFactory calls the same
 * setters after construction, so both routes assign the fields identically. The setters write the
 * presenter's fields directly, so those fields must be reachable from this package.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TemplateCheckPresenterMembersInjector implements MembersInjector<TemplateCheckPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TemplateCheckPresenterMembersInjector(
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
   * Equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<TemplateCheckPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TemplateCheckPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TemplateCheckPresenter instance) {
    // One get() per provider for each injected instance. If a provider throws here, the remaining
    // three fields are not assigned.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      TemplateCheckPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain assignment with no null check, so a later call overwrites an earlier value.
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(
      TemplateCheckPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(
      TemplateCheckPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(
      TemplateCheckPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
