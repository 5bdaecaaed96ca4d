/*
 * Dagger factory for UploadPresenter that keeps six providers. The UploadApi model and the view go
 * to the constructor, and the RxErrorHandler, Application, ImageLoader and AppManager are used for
 * field injection. Each get builds a new presenter, then assigns those four fields through the
 * static setters of UploadPresenterMembersInjector, so construction and field injection stay
 * separate steps.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.core.contract.UploadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadPresenterFactory implements Factory<UploadPresenter> {
  private final Provider<UploadContract.UploadApi> modelProvider;

  private final Provider<UploadContract.UploadView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none is queried until a presenter is requested.
   */
  public UploadPresenterFactory(
      Provider<UploadContract.UploadApi> modelProvider,
      Provider<UploadContract.UploadView> rootViewProvider,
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
  public UploadPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static wrapper around the constructor, taking the same six providers in the same order.
   */
  public static UploadPresenterFactory create(
      Provider<UploadContract.UploadApi> modelProvider,
      Provider<UploadContract.UploadView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UploadPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path that leaves errorHandler, application, imageLoader and appManager null.
   */
  public static UploadPresenter newInstance(UploadContract.UploadApi model,
                                            UploadContract.UploadView rootView) {
    return new UploadPresenter(model, rootView);
  }

  public static UploadPresenter provideInstance(
      Provider<UploadContract.UploadApi> modelProvider,
      Provider<UploadContract.UploadView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter exists before any field is set, so its constructor must not depend on the four
    // injected fields; each provider is read once per call.
    UploadPresenter instance = new UploadPresenter(modelProvider.get(), rootViewProvider.get());
    // None of these setters reads another field, so the order in which they run does not change
    // the result.
    UploadPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    UploadPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    UploadPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    UploadPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
