package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.e_2;

import f.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the four field dependencies into an ErrorNotePresenter that already exists. It creates
 * nothing.
 */
public final class ErrorNotePresenterMembersInjector implements g_2<ErrorNotePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<c_2> imageLoaderProvider;
  private final Provider<e_2> appManagerProvider;

  public ErrorNotePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<c_2> mImageLoaderProvider,
      Provider<e_2> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static g_2<ErrorNotePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<c_2> mImageLoaderProvider,
      Provider<e_2> mAppManagerProvider) {
    return new ErrorNotePresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each call asks every provider again and overwrites all four fields. A null instance throws
   * NullPointerException at the first write.
   */
  @Override
  public void a(ErrorNotePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A plain field write, so the field must stay visible to this package. Null passes through
   * unchecked.
   */
  public static void injectErrorHandler(ErrorNotePresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(ErrorNotePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(ErrorNotePresenter instance, c_2 mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(ErrorNotePresenter instance, e_2 mAppManager) {
    instance.appManager = mAppManager;
  }
}
