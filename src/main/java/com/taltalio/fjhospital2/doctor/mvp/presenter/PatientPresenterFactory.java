/*
 * Assembles PatientPresenter objects for dependency injection from six providers. The model and
 * view go to the constructor, while the error handler, Application, ImageLoader and AppManager are
 * written onto the new instance afterwards by PatientPresenterMembersInjector. The factory stores
 * only the providers, so each get() asks every provider again and builds a new presenter. Whether
 * the injected values are shared between presenters depends on the providers themselves.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.contract.PatientContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientPresenterFactory implements Factory<PatientPresenter> {
  private final Provider<PatientContract.Model> model;

  private final Provider<PatientContract.View2> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public PatientPresenterFactory(Provider<PatientContract.Model> modelProvider, Provider<PatientContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.model = modelProvider;
    this.rootView = rootViewProvider;
    this.errorHandler = mErrorHandlerProvider;
    this.application = mApplicationProvider;
    this.imageLoader = mImageLoaderProvider;
    this.appManager = mAppManagerProvider;
  }

  public static PatientPresenterFactory create(Provider<PatientContract.Model> modelProvider, Provider<PatientContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PatientPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view set; the four framework fields stay unset
   * until a caller injects them, for example through
   * PatientPresenterMembersInjector.injectMembers.
   */
  public static PatientPresenter newInstance(PatientContract.Model model, PatientContract.View2 rootView) {
    return new PatientPresenter(model, rootView);
  }

  /**
   * The constructor runs first with the model and view; the four fields are then injected in the
   * order error handler, Application, ImageLoader, AppManager, which is the same order
   * injectMembers uses. Each provider's get() is called exactly once per presenter built here.
   */
  public static PatientPresenter createInstance(Provider<PatientContract.Model> modelProvider, Provider<PatientContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    PatientPresenter instance = new PatientPresenter(modelProvider.get(), rootViewProvider.get());
    PatientPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    PatientPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    PatientPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    PatientPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Reuses the six providers passed at construction, so no dependency is fetched until this method
   * is called.
   */
  @Override
  public PatientPresenter get() {
    return createInstance(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
