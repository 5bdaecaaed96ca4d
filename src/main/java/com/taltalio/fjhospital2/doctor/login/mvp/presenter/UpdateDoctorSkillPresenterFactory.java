/*
 * Produces UpdateDoctorSkillPresenter objects in two stages. First the model and view from the
 * UpdateSkillContract providers go into the constructor. Then the error handler, Application,
 * image loader and app manager are set as fields using the static setters of
 * UpdateDoctorSkillPresenterMembersInjector. get() routes the six stored providers through
 * provideUpdateDoctorSkillPresenter, create wraps providers in a factory, and newInstance only
 * runs the constructor.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.login.contract.UpdateSkillContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateDoctorSkillPresenterFactory implements Factory<UpdateDoctorSkillPresenter> {
  private final Provider<UpdateSkillContract.Model> modelProvider;

  private final Provider<UpdateSkillContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers untouched; none is read or null-checked until get() runs.
   */
  public UpdateDoctorSkillPresenterFactory(Provider<UpdateSkillContract.Model> modelProvider,
      Provider<UpdateSkillContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public UpdateDoctorSkillPresenter get() {
    return provideUpdateDoctorSkillPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static UpdateDoctorSkillPresenterFactory create(
      Provider<UpdateSkillContract.Model> modelProvider,
      Provider<UpdateSkillContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UpdateDoctorSkillPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the model and view are supplied here, so the error handler, Application, image loader and
   * app manager fields are left for the caller to set.
   */
  public static UpdateDoctorSkillPresenter newInstance(UpdateSkillContract.Model model,
      UpdateSkillContract.View2 rootView) {
    return new UpdateDoctorSkillPresenter(model, rootView);
  }

  public static UpdateDoctorSkillPresenter provideUpdateDoctorSkillPresenter(
      Provider<UpdateSkillContract.Model> modelProvider,
      Provider<UpdateSkillContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The presenter is built before any field is written, so while its constructor runs these four
    // fields have not been set by this path. Should one provider throw, the fields after it are
    // skipped and no presenter is returned.
    UpdateDoctorSkillPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    UpdateDoctorSkillPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    UpdateDoctorSkillPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    UpdateDoctorSkillPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    UpdateDoctorSkillPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
