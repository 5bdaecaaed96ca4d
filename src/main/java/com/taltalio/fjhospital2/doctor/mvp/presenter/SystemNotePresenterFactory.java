/*
 * Builds a ready SystemNotePresenter in two steps. First it calls the constructor with a
 * ChatContract model and View2 view taken from two providers. Then it sets the four field
 * dependencies through the static setters of SystemNotePresenterMembersInjector. The six providers
 * are kept from construction, and get() reads all of them again on every call, so each call yields
 * a new presenter. newInstance does only the constructor step.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.contract.ChatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemNotePresenterFactory implements Factory<SystemNotePresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four providers feed field
   * injection.
   */
  private final Provider<ChatContract.Model> modelProvider;

  private final Provider<ChatContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SystemNotePresenterFactory(
      Provider<ChatContract.Model> modelProvider,
        Provider<ChatContract.View2> rootViewProvider,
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
  public SystemNotePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static SystemNotePresenterFactory create(
      Provider<ChatContract.Model> modelProvider,
        Provider<ChatContract.View2> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
    return new SystemNotePresenterFactory(
          modelProvider,
          rootViewProvider,
          mErrorHandlerProvider,
          mApplicationProvider,
          mImageLoaderProvider,
          mAppManagerProvider);
  }

  /**
   * This method sets none of the presenter's four injected fields, so the caller has to fill them,
   * for instance with the injector's static setters.
   */
  public static SystemNotePresenter newInstance(
      ChatContract.Model model, ChatContract.View2 rootView) {
    return new SystemNotePresenter(model, rootView);
  }

  public static SystemNotePresenter provideInstance(
      Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments are fetched before any field value, so if the model or view provider
    // throws, no field provider is consulted.
    SystemNotePresenter instance =
        new SystemNotePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set only after construction, so the presenter's constructor cannot depend on
    // them.
    SystemNotePresenterMembersInjector.injectErrorHandler(
        instance, mErrorHandlerProvider.get());
    SystemNotePresenterMembersInjector.injectApplication(
        instance, mApplicationProvider.get());
    SystemNotePresenterMembersInjector.injectImageLoader(
        instance, mImageLoaderProvider.get());
    SystemNotePresenterMembersInjector.injectAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }
}
