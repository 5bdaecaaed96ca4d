/*
 * Creates MineRenewalAuditListPresenter objects from six providers. get delegates to
 * provideInstance, which builds the presenter from the model and view providers and then sets the
 * four field dependencies through MineRenewalAuditListPresenterMembersInjector's static setters.
 * newInstance only runs the constructor and leaves those fields unset. Each call to get asks every
 * provider again, so whether instances are shared depends on the providers, not on this class.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineRenewalAuditListPresenterFactory implements Factory<MineRenewalAuditListPresenter> {
  /**
   * Each provider is stored unresolved and queried once per get call.
   */
  private final Provider<RenewalListContract.RenewalListModelContract> modelProvider;

  private final Provider<RenewalListContract.RenewalListViewContract> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The parameter order (model, view, error handler, application, image loader, app manager) is
   * the same in create and provideInstance; changing it in one place only would wire the wrong
   * provider.
   */
  public MineRenewalAuditListPresenterFactory(Provider<RenewalListContract.RenewalListModelContract> modelProvider,
      Provider<RenewalListContract.RenewalListViewContract> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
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
  public MineRenewalAuditListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static entry point with the same arguments as the constructor; it keeps no state of its own.
   */
  public static MineRenewalAuditListPresenterFactory create(
      Provider<RenewalListContract.RenewalListModelContract> modelProvider,
      Provider<RenewalListContract.RenewalListViewContract> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MineRenewalAuditListPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only runs the constructor, so errorHandler, application, imageLoader and appManager stay null
   * until a members injector fills them.
   */
  public static MineRenewalAuditListPresenter newInstance(RenewalListContract.RenewalListModelContract model,
      RenewalListContract.RenewalListViewContract rootView) {
    return new MineRenewalAuditListPresenter(model, rootView);
  }

  /**
   * The constructor has to run before the field setters because they write into the new instance.
   * A fresh presenter is built on every call.
   */
  public static MineRenewalAuditListPresenter provideInstance(
      Provider<RenewalListContract.RenewalListModelContract> modelProvider,
      Provider<RenewalListContract.RenewalListViewContract> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    MineRenewalAuditListPresenter instance = new MineRenewalAuditListPresenter(modelProvider.get(), rootViewProvider.get());
    MineRenewalAuditListPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    MineRenewalAuditListPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    MineRenewalAuditListPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    MineRenewalAuditListPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
