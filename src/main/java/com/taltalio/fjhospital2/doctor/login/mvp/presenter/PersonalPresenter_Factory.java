/*
 * Constructs PersonalPresenter instances from a DoctorDetailContract model and View2 view, then
 * assigns four fields through PersonalPresenter_MembersInjector's static setters. get() relies on
 * the static provide method for this whole sequence. newPersonalPresenter performs only
 * construction and does not inject. All six providers are captured unresolved at construction and
 * read only when a presenter is built.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.login.contract.DoctorDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  // Model and view are constructor inputs; the remaining four providers are for fields set after
  // construction.
  private final Provider<DoctorDetailContract.Model> modelProvider;

  private final Provider<DoctorDetailContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PersonalPresenter_Factory(Provider<DoctorDetailContract.Model> modelProvider,
      Provider<DoctorDetailContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  // A fresh PersonalPresenter per call, built by the static provide method from the stored
  // providers.
  @Override
  public PersonalPresenter get() {
    return providePersonalPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Static form of the constructor with no extra logic.
  public static PersonalPresenter_Factory create(
      Provider<DoctorDetailContract.Model> modelProvider,
      Provider<DoctorDetailContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PersonalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds without field injection, so the error handler, application, image loader and app
  // manager are not assigned here.
  public static PersonalPresenter newPersonalPresenter(DoctorDetailContract.Model model,
      DoctorDetailContract.View2 rootView) {
    return new PersonalPresenter(model, rootView);
  }

  public static PersonalPresenter providePersonalPresenter(
      Provider<DoctorDetailContract.Model> modelProvider,
      Provider<DoctorDetailContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Argument order means the model is fetched before the view. Field injection happens only
    // after construction completes, so the constructor sees those fields unset.
    PersonalPresenter instance = new PersonalPresenter(modelProvider.get(), rootViewProvider.get());
    // Same static setters and order as injectMembers, so both paths produce equally set up
    // presenters.
    PersonalPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    PersonalPresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    PersonalPresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    PersonalPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
