/*
 * Builds MineQrCodePresenter instances in two stages. The constructor takes a DoctorCardContract
 * model and View2 view, then four fields are assigned through
 * MineQrCodePresenter_MembersInjector's static setters. get() and the static provide method follow
 * that full path, while newMineQrCodePresenter runs only the constructor stage. The factory holds
 * six providers and resolves none of them until a presenter is requested.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.login.contract.DoctorCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineQrCodePresenter_Factory implements Factory<MineQrCodePresenter> {
  // The model and view providers feed the constructor; the other four feed field assignment after
  // construction.
  private final Provider<DoctorCardContract.Model> modelProvider;

  private final Provider<DoctorCardContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineQrCodePresenter_Factory(Provider<DoctorCardContract.Model> modelProvider,
      Provider<DoctorCardContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  // Each call builds a new presenter with new provider values; this factory keeps no cached
  // instance.
  @Override
  public MineQrCodePresenter get() {
    return provideMineQrCodePresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MineQrCodePresenter_Factory create(
      Provider<DoctorCardContract.Model> modelProvider,
      Provider<DoctorCardContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MineQrCodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Runs the constructor only: mErrorHandler, mApplication, mImageLoader and mAppManager are not
  // set here, so the caller must inject them afterwards if the presenter needs them.
  public static MineQrCodePresenter newMineQrCodePresenter(DoctorCardContract.Model model,
      DoctorCardContract.View2 rootView) {
    return new MineQrCodePresenter(model, rootView);
  }

  public static MineQrCodePresenter provideMineQrCodePresenter(
      Provider<DoctorCardContract.Model> modelProvider,
      Provider<DoctorCardContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Java evaluates arguments left to right, so the model is fetched before the view. The
    // injected fields are written only after the constructor returns, so the constructor body
    // cannot rely on them.
    MineQrCodePresenter instance = new MineQrCodePresenter(modelProvider.get(), rootViewProvider.get());
    // Reuses the injector's static setters, so these fields get the same assignments, in the same
    // order, as injectMembers.
    MineQrCodePresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    MineQrCodePresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    MineQrCodePresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    MineQrCodePresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
