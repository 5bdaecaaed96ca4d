/*
 * Fills the four @Inject fields of MineRenewalAuditListPresenter from providers. injectMembers
 * takes one value from each provider and passes it to one static setter per field. The setters
 * write the package-private fields directly, so this class has to stay in the presenter's package.
 * The factory calls the same setters after it builds the presenter.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineRenewalAuditListPresenterMembersInjector implements dagger.MembersInjector<MineRenewalAuditListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineRenewalAuditListPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static dagger.MembersInjector<MineRenewalAuditListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MineRenewalAuditListPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Fields are set in the order errorHandler, application, imageLoader, appManager, and values are
   * not checked, so a null from a provider is stored as null.
   */
  @Override
  public void injectMembers(MineRenewalAuditListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly; renaming or making the presenter field private requires changing
   * this setter as well.
   */
  public static void injectErrorHandler(MineRenewalAuditListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(MineRenewalAuditListPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(MineRenewalAuditListPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(MineRenewalAuditListPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
