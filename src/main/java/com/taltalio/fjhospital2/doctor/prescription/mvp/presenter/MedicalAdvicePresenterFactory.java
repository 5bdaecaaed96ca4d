/*
 * Creates MedicalAdvicePresenter instances on request. Six providers are held from construction
 * onward: model, view, error handler, application, image loader and app manager. A call to get()
 * runs provideInstance, which builds the presenter from the model and view and then assigns the
 * other four through MedicalAdvicePresenterMembersInjector's static methods. newInstance covers
 * the constructor step only.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.prescription.contract.MedicalAdviceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalAdvicePresenterFactory implements Factory<MedicalAdvicePresenter> {
  private final Provider<MedicalAdviceContract.Model> modelProvider;

  private final Provider<MedicalAdviceContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Storing the providers is the only work done here; none of them is called until a presenter is
   * requested.
   */
  public MedicalAdvicePresenterFactory(Provider<MedicalAdviceContract.Model> modelProvider, Provider<MedicalAdviceContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {

    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;

  }

  @Override
  public MedicalAdvicePresenter get() {
    // A fresh MedicalAdvicePresenter comes back on every call, because this factory keeps no
    // reference to earlier results.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MedicalAdvicePresenterFactory create(Provider<MedicalAdviceContract.Model> modelProvider, Provider<MedicalAdviceContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Same effect as calling the constructor directly with the same six providers.
    return new MedicalAdvicePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MedicalAdvicePresenter newInstance(MedicalAdviceContract.Model model, MedicalAdviceContract.View2 rootView) {
    // Only the two constructor arguments are supplied; mErrorHandler, mApplication, mImageLoader
    // and mAppManager stay unset on the result unless they are injected afterwards.
    return new MedicalAdvicePresenter(model, rootView);
  }

  public static MedicalAdvicePresenter provideInstance(Provider<MedicalAdviceContract.Model> modelProvider, Provider<MedicalAdviceContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Constructor first, fields after: code in MedicalAdvicePresenter's constructor sees the four
    // injected fields still empty.
    MedicalAdvicePresenter instance = new MedicalAdvicePresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked exactly once per presenter, in this order. An exception from one of
    // them abandons the half-wired instance.
    MedicalAdvicePresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    MedicalAdvicePresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    MedicalAdvicePresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    MedicalAdvicePresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
