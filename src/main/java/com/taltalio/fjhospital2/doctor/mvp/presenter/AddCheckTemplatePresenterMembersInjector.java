/*
 * Fills the four framework fields of an AddCheckTemplatePresenter that already exists: error
 * handler, application, image loader and app manager. injectMembers asks each stored provider for
 * a value and hands it to the matching static setter. The presenter factory calls those same
 * setters directly, so both paths write the same fields in the same order.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCheckTemplatePresenterMembersInjector implements MembersInjector<AddCheckTemplatePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unresolved; every injectMembers call asks each provider again for a value.
   */
  public AddCheckTemplatePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AddCheckTemplatePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddCheckTemplatePresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Overwrites all four fields each time it runs. A null instance throws NullPointerException at
   * the first assignment, after errorHandlerProvider.get() has already been called.
   */
  @Override
  public void injectMembers(AddCheckTemplatePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, which requires the presenter's field to be
   * reachable from this package; null is stored as is.
   */
  public static void injectErrorHandler(AddCheckTemplatePresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(AddCheckTemplatePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(AddCheckTemplatePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  /**
   * Last setter in the injection order, so appManager is the final field set by both injectMembers
   * and the factory.
   */
  public static void injectAppManager(AddCheckTemplatePresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
