/*
 * Assigns mErrorHandler, mApplication, mImageLoader and mAppManager on a
 * PrescriptionHistoryDetailPresenter after it exists. injectMembers obtains a value from each of
 * its four providers and passes it to the matching static method, which performs the field write.
 * PrescriptionHistoryDetailPresenterFactory reuses those static methods directly, so both ways of
 * wiring a presenter set the same fields in the same order.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionHistoryDetailPresenterMembersInjector implements MembersInjector<PrescriptionHistoryDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The four providers are retained for later and are asked for values only inside injectMembers,
   * once per call.
   */
  public PrescriptionHistoryDetailPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {

    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;

  }

  public static MembersInjector<PrescriptionHistoryDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PrescriptionHistoryDetailPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider); 
  }

  @Override
  public void injectMembers(PrescriptionHistoryDetailPresenter instance) {
    // Error handler, then application, image loader and app manager. An exception from any
    // provider halts the remaining assignments and leaves the earlier ones in place.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * This works only while the presenter field is visible from this package; it stores any value
   * given, null included, with no validation.
   */
  public static void injectErrorHandler(PrescriptionHistoryDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(PrescriptionHistoryDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(PrescriptionHistoryDetailPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(PrescriptionHistoryDetailPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
