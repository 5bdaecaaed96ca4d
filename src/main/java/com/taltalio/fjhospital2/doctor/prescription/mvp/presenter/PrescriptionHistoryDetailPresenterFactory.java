/*
 * Produces PrescriptionHistoryDetailPresenter instances for dependency injection. The factory
 * keeps six providers and touches none of them until get() is called. At that point
 * provideInstance constructs the presenter from the model and view providers. Afterwards it
 * assigns the error handler, application, image loader and app manager through the static methods
 * of PrescriptionHistoryDetailPresenterMembersInjector. newInstance offers the constructor step
 * alone for callers that already hold a model and view.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionHistoryDetailPresenterFactory implements Factory<PrescriptionHistoryDetailPresenter> {
  private final Provider<PrescriptionHistoryDetailContract.Model> modelProvider;

  private final Provider<PrescriptionHistoryDetailContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only references are kept; provider failures cannot happen here and surface at get() instead.
   */
  public PrescriptionHistoryDetailPresenterFactory(Provider<PrescriptionHistoryDetailContract.Model> modelProvider, Provider<PrescriptionHistoryDetailContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {

    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;

  }

  @Override
  public PrescriptionHistoryDetailPresenter get() {
    // Builds anew each time, because no presenter is remembered between calls, so callers that
    // need one shared presenter must keep the first result themselves.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PrescriptionHistoryDetailPresenterFactory create(Provider<PrescriptionHistoryDetailContract.Model> modelProvider, Provider<PrescriptionHistoryDetailContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Equivalent to the constructor, with argument order preserved.
    return new PrescriptionHistoryDetailPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PrescriptionHistoryDetailPresenter newInstance(PrescriptionHistoryDetailContract.Model model, PrescriptionHistoryDetailContract.View2 rootView) {
    // Leaves mErrorHandler, mApplication, mImageLoader and mAppManager unassigned;
    // PrescriptionHistoryDetailPresenterMembersInjector must fill them before the presenter relies
    // on them.
    return new PrescriptionHistoryDetailPresenter(model, rootView);
  }

  public static PrescriptionHistoryDetailPresenter provideInstance(Provider<PrescriptionHistoryDetailContract.Model> modelProvider, Provider<PrescriptionHistoryDetailContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Both constructor arguments come from their providers before any field is injected, so the
    // constructor cannot use the four injected dependencies.
    PrescriptionHistoryDetailPresenter instance = new PrescriptionHistoryDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // One get() per provider per presenter, in a fixed order. If the image loader provider throws,
    // the error handler and application are already assigned on an instance that is then thrown
    // away.
    PrescriptionHistoryDetailPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    PrescriptionHistoryDetailPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    PrescriptionHistoryDetailPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    PrescriptionHistoryDetailPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
