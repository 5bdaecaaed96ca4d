/*
 * Sets four fields on a CreateNewPrescribePresenter that already exists: errorHandler,
 * application, imageLoader and appManager. injectMembers takes one value from each stored provider
 * and passes it to the matching static inject method, which writes the field directly.
 * CreateNewPrescribePresenterFactory calls those same static methods itself, so a presenter from
 * the factory and one passed through injectMembers end up filled the same way.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateNewPrescribePresenterMembersInjector implements MembersInjector<CreateNewPrescribePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept and not called; every injectMembers call asks all four of them again.
   */
  public CreateNewPrescribePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {

    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;

  }

  public static MembersInjector<CreateNewPrescribePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CreateNewPrescribePresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider); 
  }

  @Override
  public void injectMembers(CreateNewPrescribePresenter instance) {
    // The order is error handler, application, image loader, app manager. A provider that throws
    // stops the sequence, leaving the earlier fields set and the later ones untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * This direct write needs the presenter's errorHandler field to be visible from this package, so
   * making it private breaks this line. The value is stored as given, null included, with no
   * check.
   */
  public static void injectErrorHandler(CreateNewPrescribePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CreateNewPrescribePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CreateNewPrescribePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CreateNewPrescribePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
