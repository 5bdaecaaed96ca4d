package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.e_2;

import f.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields on an existing AddCheckTemplatePresenter. It never builds the
 * presenter itself.
 */
public final class AddCheckTemplatePresenterMembersInjector implements g_2<AddCheckTemplatePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<c_2> imageLoaderProvider;
  private final Provider<e_2> appManagerProvider;

  public AddCheckTemplatePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<c_2> mImageLoaderProvider,
      Provider<e_2> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static g_2<AddCheckTemplatePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<c_2> mImageLoaderProvider,
      Provider<e_2> mAppManagerProvider) {
    return new AddCheckTemplatePresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Replaces all four fields on every call with values fetched anew. A null instance throws
   * NullPointerException at the first field write.
   */
  @Override
  public void a(AddCheckTemplatePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field directly, so that field must remain reachable from this package. A null
   * value is written unchanged.
   */
  public static void injectErrorHandler(AddCheckTemplatePresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(AddCheckTemplatePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(AddCheckTemplatePresenter instance, c_2 mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(AddCheckTemplatePresenter instance, e_2 mAppManager) {
    instance.appManager = mAppManager;
  }
}
