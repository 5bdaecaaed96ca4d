/*
 * Makes PrescriptionHistoryPresenter instances from six providers captured at construction. get()
 * delegates to provideInstance, which calls the model and view providers to construct the
 * presenter. It then hands the error handler, application, image loader and app manager values to
 * static inject methods on PrescriptionHistoryPresenterMembersInjector. newInstance builds a
 * presenter from a ready model and view and skips those four injections.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionHistoryPresenterFactory implements Factory<PrescriptionHistoryPresenter> {
  private final Provider<PrescriptionHistoryContract.Model> modelProvider;

  private final Provider<PrescriptionHistoryContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as given; calling them is deferred until a presenter is actually
   * requested.
   */
  public PrescriptionHistoryPresenterFactory(Provider<PrescriptionHistoryContract.Model> modelProvider, Provider<PrescriptionHistoryContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {

    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;

  }

  @Override
  public PrescriptionHistoryPresenter get() {
    // A new PrescriptionHistoryPresenter is built for every call, since this factory stores no
    // previously made instance.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PrescriptionHistoryPresenterFactory create(Provider<PrescriptionHistoryContract.Model> modelProvider, Provider<PrescriptionHistoryContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Does the same as the constructor and forwards all six providers in order.
    return new PrescriptionHistoryPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PrescriptionHistoryPresenter newInstance(PrescriptionHistoryContract.Model model, PrescriptionHistoryContract.View2 rootView) {
    // No error handler, application, image loader or app manager is supplied, so a presenter from
    // here is only partly wired until those are injected separately.
    return new PrescriptionHistoryPresenter(model, rootView);
  }

  public static PrescriptionHistoryPresenter provideInstance(Provider<PrescriptionHistoryContract.Model> modelProvider, Provider<PrescriptionHistoryContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Model and view are resolved and passed to the constructor before any of the other four
    // providers is called, so those dependencies are absent while the constructor runs.
    PrescriptionHistoryPresenter instance = new PrescriptionHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    // Each remaining provider is called once and in this order. If one throws, the instance built
    // so far is abandoned and get() propagates the exception.
    PrescriptionHistoryPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    PrescriptionHistoryPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    PrescriptionHistoryPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    PrescriptionHistoryPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
