/*
 * Creates PersonalDesPresenter instances from a CodeVerifyContract model and View2 view, then
 * fills four more fields through PersonalDesPresenter_MembersInjector's static setters. get()
 * delegates to the static provide method, so both produce the same fully set presenter.
 * newPersonalDesPresenter skips the field stage and returns a presenter with only its constructor
 * arguments supplied. The six providers are stored at construction and read only when a presenter
 * is built.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.login.contract.CodeVerifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalDesPresenter_Factory implements Factory<PersonalDesPresenter> {
  // The constructor needs the model and view; the remaining providers supply fields set after
  // construction.
  private final Provider<CodeVerifyContract.Model> modelProvider;

  private final Provider<CodeVerifyContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PersonalDesPresenter_Factory(Provider<CodeVerifyContract.Model> modelProvider,
      Provider<CodeVerifyContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  // Builds a fresh presenter per call by calling the static provide method with the stored
  // providers.
  @Override
  public PersonalDesPresenter get() {
    return providePersonalDesPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Same as the constructor, exposed as a static method.
  public static PersonalDesPresenter_Factory create(
      Provider<CodeVerifyContract.Model> modelProvider,
      Provider<CodeVerifyContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PersonalDesPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Constructor only: the error handler, application, image loader and app manager fields are not
  // assigned here.
  public static PersonalDesPresenter newPersonalDesPresenter(CodeVerifyContract.Model model,
      CodeVerifyContract.View2 rootView) {
    return new PersonalDesPresenter(model, rootView);
  }

  public static PersonalDesPresenter providePersonalDesPresenter(
      Provider<CodeVerifyContract.Model> modelProvider,
      Provider<CodeVerifyContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model is resolved before the view because of argument order. Field injection follows on
    // the next lines, so those fields are not yet set while the constructor runs.
    PersonalDesPresenter instance = new PersonalDesPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the same static setters as injectMembers, keeping the assignment order identical: error
    // handler, application, image loader, app manager.
    PersonalDesPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    PersonalDesPresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    PersonalDesPresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    PersonalDesPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
