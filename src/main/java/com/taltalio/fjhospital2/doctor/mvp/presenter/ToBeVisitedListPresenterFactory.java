/*
 * Creates ToBeVisitedListPresenter objects. get() passes a ConsultContract model and View2 view
 * from their providers to the constructor. It then uses the static setters of
 * ToBeVisitedListPresenterMembersInjector to fill the error handler, Application, image loader and
 * app manager fields. All providers are read again on each get(), and every call constructs a new
 * presenter. Any sharing within the presenter's fragment scope therefore has to happen outside
 * this class. newInstance performs only the constructor step.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.contract.ConsultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToBeVisitedListPresenterFactory implements Factory<ToBeVisitedListPresenter> {
  /**
   * The model and view providers are consumed by the constructor; the other four are consumed by
   * field injection afterwards.
   */
  private final Provider<ConsultContract.Model> modelProvider;

  private final Provider<ConsultContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ToBeVisitedListPresenterFactory(
      Provider<ConsultContract.Model> modelProvider,
        Provider<ConsultContract.View2> rootViewProvider,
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
  public ToBeVisitedListPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static counterpart of the constructor, with the same six providers in the same order.
   */
  public static ToBeVisitedListPresenterFactory create(
      Provider<ConsultContract.Model> modelProvider,
        Provider<ConsultContract.View2> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
    return new ToBeVisitedListPresenterFactory(
          modelProvider,
          rootViewProvider,
          mErrorHandlerProvider,
          mApplicationProvider,
          mImageLoaderProvider,
          mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are not set by this method, so they are null
   * until something injects them.
   */
  public static ToBeVisitedListPresenter newInstance(
      ConsultContract.Model model, ConsultContract.View2 rootView) {
    return new ToBeVisitedListPresenter(model, rootView);
  }

  public static ToBeVisitedListPresenter provideInstance(
      Provider<ConsultContract.Model> modelProvider,
      Provider<ConsultContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are read and the constructor runs first. If either provider throws, no
    // field provider is consulted.
    ToBeVisitedListPresenter instance =
        new ToBeVisitedListPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setters follow construction, so the constructor cannot use these fields. The order
    // matches injectMembers in the injector.
    ToBeVisitedListPresenterMembersInjector.injectErrorHandler(
        instance, mErrorHandlerProvider.get());
    ToBeVisitedListPresenterMembersInjector.injectApplication(
        instance, mApplicationProvider.get());
    ToBeVisitedListPresenterMembersInjector.injectImageLoader(
        instance, mImageLoaderProvider.get());
    ToBeVisitedListPresenterMembersInjector.injectAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }
}
