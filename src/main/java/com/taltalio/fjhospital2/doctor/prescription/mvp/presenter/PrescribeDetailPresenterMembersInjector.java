/*
 * Writes the four framework fields of an existing PrescribeDetailPresenter: mErrorHandler,
 * mApplication, mImageLoader and mAppManager. injectMembers draws one value per stored provider
 * and passes it to the static method for that field. PrescribeDetailPresenterFactory calls the
 * same static methods right after construction, so the two routes fill a presenter in the same
 * way.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescribeDetailPresenterMembersInjector implements MembersInjector<PrescribeDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called during construction; each one is called once per injectMembers call.
   */
  public PrescribeDetailPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {

    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;

  }

  public static MembersInjector<PrescribeDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PrescribeDetailPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider); 
  }

  @Override
  public void injectMembers(PrescribeDetailPresenter instance) {
    // Runs in a fixed order. When a provider throws partway, the presenter keeps the fields set
    // before it and the old values of the rest.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The assignment relies on the field being visible to this package, so a private field would
   * stop it compiling. Null is accepted and stored as is.
   */
  public static void injectErrorHandler(PrescribeDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(PrescribeDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(PrescribeDetailPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(PrescribeDetailPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
