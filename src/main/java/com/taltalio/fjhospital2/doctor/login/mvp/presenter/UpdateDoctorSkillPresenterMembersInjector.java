/*
 * Sets the error handler, Application, image loader and app manager fields on an
 * UpdateDoctorSkillPresenter. injectMembers takes one value from each of the four stored providers
 * and routes it through the matching static setter. UpdateDoctorSkillPresenterFactory reuses those
 * static setters after construction, so a presenter gets the same four field writes either way.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateDoctorSkillPresenterMembersInjector implements MembersInjector<UpdateDoctorSkillPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as passed in; they are read only when injectMembers runs, once per field
   * on each call.
   */
  public UpdateDoctorSkillPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UpdateDoctorSkillPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UpdateDoctorSkillPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UpdateDoctorSkillPresenter instance) {
    // The fields are filled strictly in this sequence. An exception from one provider stops the
    // sequence, leaving the earlier fields written and the later ones untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the argument straight to the presenter field without checking for null. This relies on
   * mErrorHandler and the other three fields being accessible from this package.
   */
  public static void injectErrorHandler(UpdateDoctorSkillPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(UpdateDoctorSkillPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(UpdateDoctorSkillPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(UpdateDoctorSkillPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
