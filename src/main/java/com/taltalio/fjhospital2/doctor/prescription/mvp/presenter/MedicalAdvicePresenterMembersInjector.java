/*
 * Fills the mErrorHandler, mApplication, mImageLoader and mAppManager fields of a
 * MedicalAdvicePresenter that is already built. injectMembers pulls one value from each stored
 * provider and forwards it to a static inject method that assigns the field.
 * MedicalAdvicePresenterFactory uses the same static methods after construction, so both routes
 * leave a presenter filled identically.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalAdvicePresenterMembersInjector implements MembersInjector<MedicalAdvicePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are not consulted here; each injectMembers call consults all four.
   */
  public MedicalAdvicePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {

    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;

  }

  public static MembersInjector<MedicalAdvicePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MedicalAdvicePresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider); 
  }

  @Override
  public void injectMembers(MedicalAdvicePresenter instance) {
    // A throw from any provider ends the run early: fields assigned before it keep their new
    // values, and those after it keep their old ones.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The field must stay reachable from this package for this assignment to compile. Whatever is
   * passed, null included, is stored without a check.
   */
  public static void injectErrorHandler(MedicalAdvicePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MedicalAdvicePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(MedicalAdvicePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MedicalAdvicePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
