/*
 * Writes the five member dependencies of a RenewalToBeAuditedPresenter straight into its fields.
 * injectMembers gets a value from each stored provider and passes it to the matching static
 * setter. RenewalToBeAuditedPresenterFactory.provideInstance calls the same setters directly after
 * constructing a presenter. Because the setters assign the presenter's fields from this package,
 * those fields need at least package visibility.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalDetailModel;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenewalToBeAuditedPresenter_MembersInjector implements MembersInjector<RenewalToBeAuditedPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<RenewalDetailModel> renewalDetailModelProvider;

  /**
   * The providers are stored, not called; resolution waits until injectMembers.
   */
  public RenewalToBeAuditedPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RenewalDetailModel> mRenewalDetailModelProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
    this.renewalDetailModelProvider = mRenewalDetailModelProvider;
  }

  public static MembersInjector<RenewalToBeAuditedPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RenewalDetailModel> mRenewalDetailModelProvider) {
    return new RenewalToBeAuditedPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRenewalDetailModelProvider);
  }

  /**
   * Same order as the factory path, ending with the detail model; calling this again overwrites
   * every field with the providers' current values.
   */
  @Override
  public void injectMembers(RenewalToBeAuditedPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectRenewalDetailModel(instance, renewalDetailModelProvider.get());
  }

  public static void injectErrorHandler(RenewalToBeAuditedPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RenewalToBeAuditedPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RenewalToBeAuditedPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RenewalToBeAuditedPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Sets the second model the presenter holds beside its constructor model; a null argument is
   * written as is.
   */
  public static void injectRenewalDetailModel(RenewalToBeAuditedPresenter instance,
      RenewalDetailModel renewalDetailModel) {
    instance.renewalDetailModel = renewalDetailModel;
  }
}
