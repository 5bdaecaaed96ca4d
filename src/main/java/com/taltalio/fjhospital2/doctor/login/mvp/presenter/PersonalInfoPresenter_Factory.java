/*
 * Builds PersonalInfoPresenter instances from a LogoutContract model and View2 view, then
 * completes them with four field assignments through PersonalInfoPresenter_MembersInjector. get()
 * and providePersonalInfoPresenter follow the complete path. newPersonalInfoPresenter runs only
 * the constructor, leaving the four injected fields for the caller. Providers are kept as given
 * and queried only when a presenter is built.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.login.contract.LogoutContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  // Model and view go to the constructor; the other four providers are used only after
  // construction.
  private final Provider<LogoutContract.Model> modelProvider;

  private final Provider<LogoutContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PersonalInfoPresenter_Factory(Provider<LogoutContract.Model> modelProvider,
      Provider<LogoutContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  // Returns a new presenter on every call; this factory keeps no single shared instance.
  @Override
  public PersonalInfoPresenter get() {
    return providePersonalInfoPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Thin static wrapper over the constructor.
  public static PersonalInfoPresenter_Factory create(
      Provider<LogoutContract.Model> modelProvider,
      Provider<LogoutContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PersonalInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager are not
  // assigned by this method.
  public static PersonalInfoPresenter newPersonalInfoPresenter(LogoutContract.Model model,
      LogoutContract.View2 rootView) {
    return new PersonalInfoPresenter(model, rootView);
  }

  public static PersonalInfoPresenter providePersonalInfoPresenter(
      Provider<LogoutContract.Model> modelProvider,
      Provider<LogoutContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model provider is called before the view provider because of left-to-right argument
    // order. The injected fields are assigned only afterwards, so the constructor cannot use them.
    PersonalInfoPresenter instance = new PersonalInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Delegates to the injector's static setters, so this path and injectMembers cannot drift
    // apart in what they assign.
    PersonalInfoPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    PersonalInfoPresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    PersonalInfoPresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    PersonalInfoPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
