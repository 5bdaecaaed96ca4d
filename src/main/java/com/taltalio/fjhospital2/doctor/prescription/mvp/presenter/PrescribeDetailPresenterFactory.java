/*
 * Supplies PrescribeDetailPresenter objects built from six providers held since construction.
 * get() calls provideInstance, which builds the presenter from the model and view providers. It
 * then sets the error handler, application, image loader and app manager fields using
 * PrescribeDetailPresenterMembersInjector's static methods. newInstance is the bare constructor
 * path, with no field injection.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescribeDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescribeDetailPresenterFactory implements Factory<PrescribeDetailPresenter> {
  private final Provider<PrescribeDetailContract.Model> modelProvider;

  private final Provider<PrescribeDetailContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers without calling them, so building the factory costs nothing and triggers
   * no provider work.
   */
  public PrescribeDetailPresenterFactory(Provider<PrescribeDetailContract.Model> modelProvider, Provider<PrescribeDetailContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {

    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;

  }

  @Override
  public PrescribeDetailPresenter get() {
    // Every call goes through provideInstance and yields a separate presenter, since no result is
    // stored in this factory.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PrescribeDetailPresenterFactory create(Provider<PrescribeDetailContract.Model> modelProvider, Provider<PrescribeDetailContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Static path to the constructor, forwarding the providers unchanged.
    return new PrescribeDetailPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PrescribeDetailPresenter newInstance(PrescribeDetailContract.Model model, PrescribeDetailContract.View2 rootView) {
    // The result has only model and view; its mErrorHandler, mApplication, mImageLoader and
    // mAppManager fields need a later injectMembers call or the static inject methods before use.
    return new PrescribeDetailPresenter(model, rootView);
  }

  public static PrescribeDetailPresenter provideInstance(Provider<PrescribeDetailContract.Model> modelProvider, Provider<PrescribeDetailContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Model is fetched before view, and both are fetched before any field provider, so the
    // constructor runs while the four injected fields are still unset.
    PrescribeDetailPresenter instance = new PrescribeDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Assignment order is error handler, application, image loader, app manager. If, say, the
    // application provider throws, the presenter already holding its error handler is discarded.
    PrescribeDetailPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    PrescribeDetailPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    PrescribeDetailPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    PrescribeDetailPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
