/*
 * Injects the error handler, application, image loader and app manager fields into an existing
 * WorkbenchPresenter. injectMembers resolves each stored provider and forwards the value to a
 * matching static setter. WorkbenchPresenterFactory reuses those setters, so both routes assign
 * the fields in the same order.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkbenchPresenterMembersInjector implements MembersInjector<WorkbenchPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers unresolved; values are requested again on every injectMembers call.
   */
  public WorkbenchPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WorkbenchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkbenchPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Assigns all four fields in a fixed order and overwrites them on repeat calls; a null instance
   * throws NullPointerException after errorHandlerProvider.get() has run.
   */
  @Override
  public void injectMembers(WorkbenchPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain field write with no null check; the presenter's field must be reachable from this
   * package, and null is stored unchanged.
   */
  public static void injectErrorHandler(WorkbenchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(WorkbenchPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(WorkbenchPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  /**
   * Last of the four setters, so appManager is the final field assigned on both the factory and
   * injectMembers paths.
   */
  public static void injectAppManager(WorkbenchPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
