/*
 * Builds ErrorNotePresenter objects. The MessageContract model and view are passed to its
 * constructor, and four framework objects (error handler, application, image loader, app manager)
 * are then written through ErrorNotePresenterMembersInjector's static setters. get() forwards the
 * six stored providers to newInjectedInstance, which performs both steps. newInstance performs
 * only the constructor step.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.contract.MessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless apart from its providers: each get() yields a new presenter, and whether its
 * dependencies are shared depends on the providers passed in.
 */
public final class ErrorNotePresenterFactory implements Factory<ErrorNotePresenter> {
  private final Provider<MessageContract.Model> modelProvider;
  private final Provider<MessageContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored but not called here, so construction of dependencies is deferred to
   * get().
   */
  public ErrorNotePresenterFactory(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public ErrorNotePresenter get() {
    // Delegates to the static builder so that injected and directly built presenters go through
    // the same sequence.
    return newInjectedInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static counterpart of the constructor, with the same six providers in the same order.
   */
  public static ErrorNotePresenterFactory create(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ErrorNotePresenterFactory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection: the returned presenter has not had errorHandler, application,
   * imageLoader or appManager assigned by this class.
   */
  public static ErrorNotePresenter newInstance(MessageContract.Model model, MessageContract.View2 rootView) {
    return new ErrorNotePresenter(model, rootView);
  }

  public static ErrorNotePresenter newInjectedInstance(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model is resolved before view because Java evaluates arguments left to right; a throwing
    // provider aborts before any field provider is consulted.
    ErrorNotePresenter presenter = new ErrorNotePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set after the constructor returns, error handler first and app manager last, so
    // they are unavailable inside the constructor.
    ErrorNotePresenterMembersInjector.injectErrorHandler(presenter, mErrorHandlerProvider.get());
    ErrorNotePresenterMembersInjector.injectApplication(presenter, mApplicationProvider.get());
    ErrorNotePresenterMembersInjector.injectImageLoader(presenter, mImageLoaderProvider.get());
    ErrorNotePresenterMembersInjector.injectAppManager(presenter, mAppManagerProvider.get());
    return presenter;
  }
}
