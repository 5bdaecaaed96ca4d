/*
 * Builds ToBeVisitedPresenter objects for the ReservationContract model and view. The factory
 * resolves those two providers for the constructor and then assigns error handler, application,
 * image loader and app manager through ToBeVisitedPresenterMembersInjector's static setters. get()
 * runs this full sequence via newInjectedInstance. newInstance runs only the constructor, leaving
 * those four fields unset.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.contract.ReservationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Caches nothing: each get() constructs a new presenter, and any shared dependency instances come
 * from the providers, not from this class.
 */
public final class ToBeVisitedPresenterFactory implements Factory<ToBeVisitedPresenter> {
  private final Provider<ReservationContract.Model> modelProvider;
  private final Provider<ReservationContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without resolving them, deferring every dependency lookup to get().
   */
  public ToBeVisitedPresenterFactory(
      Provider<ReservationContract.Model> modelProvider,
      Provider<ReservationContract.View2> rootViewProvider,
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
  public ToBeVisitedPresenter get() {
    // Uses the static builder so that this path and direct callers assemble presenters
    // identically.
    return newInjectedInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a new factory wrapping the same six providers, adding no behaviour of its own.
   */
  public static ToBeVisitedPresenterFactory create(
      Provider<ReservationContract.Model> modelProvider,
      Provider<ReservationContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ToBeVisitedPresenterFactory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds from already resolved model and view; errorHandler, application, imageLoader and
   * appManager are not assigned by this class and need separate injection.
   */
  public static ToBeVisitedPresenter newInstance(ReservationContract.Model model, ReservationContract.View2 rootView) {
    return new ToBeVisitedPresenter(model, rootView);
  }

  public static ToBeVisitedPresenter newInjectedInstance(
      Provider<ReservationContract.Model> modelProvider,
      Provider<ReservationContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view are fetched in argument order before construction; a failure in either means
    // no field provider is called and nothing is returned.
    ToBeVisitedPresenter presenter = new ToBeVisitedPresenter(modelProvider.get(), rootViewProvider.get());
    // After construction the four fields are set in the fixed order error handler, application,
    // image loader, app manager; they are still unset while the constructor runs.
    ToBeVisitedPresenterMembersInjector.injectErrorHandler(presenter, mErrorHandlerProvider.get());
    ToBeVisitedPresenterMembersInjector.injectApplication(presenter, mApplicationProvider.get());
    ToBeVisitedPresenterMembersInjector.injectImageLoader(presenter, mImageLoaderProvider.get());
    ToBeVisitedPresenterMembersInjector.injectAppManager(presenter, mAppManagerProvider.get());
    return presenter;
  }
}
