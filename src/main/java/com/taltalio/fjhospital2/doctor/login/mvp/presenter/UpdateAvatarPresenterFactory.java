/*
 * Builds UpdateAvatarPresenter objects. The model and view go to the constructor, and then the
 * error handler, Application, image loader and app manager are written into fields through the
 * static setters of UpdateAvatarPresenterMembersInjector. A factory instance holds six providers,
 * and each get() call forwards them to provideUpdateAvatarPresenter. create wraps a set of
 * providers in a factory, and newInstance builds a presenter without any field injection.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.login.contract.UploadAvatarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateAvatarPresenterFactory implements Factory<UpdateAvatarPresenter> {
  private final Provider<UploadAvatarContract.Model> modelProvider;

  private final Provider<UploadAvatarContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are kept unread until get(); nothing is fetched or checked at construction time.
   */
  public UpdateAvatarPresenterFactory(Provider<UploadAvatarContract.Model> modelProvider,
      Provider<UploadAvatarContract.View2> rootViewProvider,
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
  public UpdateAvatarPresenter get() {
    return provideUpdateAvatarPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static UpdateAvatarPresenterFactory create(Provider<UploadAvatarContract.Model> modelProvider,
      Provider<UploadAvatarContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UpdateAvatarPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter made only through this method has its four framework fields unset until the member
   * setters are applied.
   */
  public static UpdateAvatarPresenter newInstance(UploadAvatarContract.Model model,
      UploadAvatarContract.View2 rootView) {
    return new UpdateAvatarPresenter(model, rootView);
  }

  public static UpdateAvatarPresenter provideUpdateAvatarPresenter(
      Provider<UploadAvatarContract.Model> modelProvider,
      Provider<UploadAvatarContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction comes first and the field writes come after, so this path has not yet set those
    // four fields while the constructor runs. If any provider throws partway, the remaining fields
    // stay unset and the presenter is never returned to the caller.
    UpdateAvatarPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    UpdateAvatarPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    UpdateAvatarPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    UpdateAvatarPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    UpdateAvatarPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
