/*
 * Writes the four framework dependencies of a RenewalNoticePresenter directly into its fields.
 * injectMembers resolves each provider and hands the value to the matching static setter.
 * RenewalNoticePresenterFactory.provideInstance calls those same static setters directly after
 * construction. Because the setters assign the fields from this package, those presenter fields
 * must stay visible to this package.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenewalNoticePresenter_MembersInjector
    implements MembersInjector<RenewalNoticePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers unresolved; values are fetched fresh on every injectMembers call, not once
   * here.
   */
  public RenewalNoticePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RenewalNoticePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RenewalNoticePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Same order as the factory's provideInstance, so both paths leave the presenter in the same
   * state; injecting twice just overwrites each field with the provider's latest value.
   */
  @Override
  public void injectMembers(RenewalNoticePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so a null handler is stored on the presenter as is.
   */
  public static void injectErrorHandler(RenewalNoticePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RenewalNoticePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RenewalNoticePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RenewalNoticePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
