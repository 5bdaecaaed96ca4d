/*
 * Builds CreateNewPrescribePresenter objects for Dagger. The six providers given to the
 * constructor are only stored, and nothing is asked of them until get() runs. get() hands off to
 * provideInstance, which passes the model and view into the presenter's constructor. It then fills
 * the error handler, application, image loader and app manager through the static setters of
 * CreateNewPrescribePresenterMembersInjector. newInstance builds a presenter from a model and view
 * alone and leaves those four fields for another caller to set.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.prescription.contract.CreateNewPrescribeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateNewPrescribePresenterFactory implements Factory<CreateNewPrescribePresenter> {
  private final Provider<CreateNewPrescribeContract.Model> modelProvider;

  private final Provider<CreateNewPrescribeContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so any failure inside a provider shows up at
   * get() and not here.
   */
  public CreateNewPrescribePresenterFactory(Provider<CreateNewPrescribeContract.Model> modelProvider, Provider<CreateNewPrescribeContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {

    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;

  }

  @Override
  public CreateNewPrescribePresenter get() {
    // Nothing is cached in this factory, so each call builds a new presenter, and two calls give
    // two distinct objects, each wired with whatever the providers return at that moment.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Adds nothing beyond the constructor; the providers are passed through in the same order.
   */
  public static CreateNewPrescribePresenterFactory create(Provider<CreateNewPrescribeContract.Model> modelProvider, Provider<CreateNewPrescribeContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CreateNewPrescribePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips the four field writes, so a presenter made here has errorHandler, application,
   * imageLoader and appManager unset until injectMembers or the static inject methods run on it.
   */
  public static CreateNewPrescribePresenter newInstance(CreateNewPrescribeContract.Model model, CreateNewPrescribeContract.View2 rootView) {
    return new CreateNewPrescribePresenter(model, rootView);
  }

  public static CreateNewPrescribePresenter provideInstance(Provider<CreateNewPrescribeContract.Model> modelProvider, Provider<CreateNewPrescribeContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Model and view are fetched first and go into the constructor, so the four injected fields
    // are still null while the constructor body runs and cannot be relied on there.
    CreateNewPrescribePresenter instance = new CreateNewPrescribePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set one at a time in a fixed order. If a later provider throws, for example the
    // image loader's, the partly filled instance is dropped and never returned.
    CreateNewPrescribePresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    CreateNewPrescribePresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    CreateNewPrescribePresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    CreateNewPrescribePresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
