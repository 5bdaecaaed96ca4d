/*
 * Builds a RenewalToBeAuditedPresenter for Dagger from seven providers. get() hands off to the
 * static provideInstance, which constructs the presenter from the update-contract model and view.
 * It then sets the error handler, application, image loader, app manager and a RenewalDetailModel
 * through the static setters of RenewalToBeAuditedPresenter_MembersInjector. The constructor
 * receives only the contract model; the RenewalDetailModel arrives afterwards as a separate field.
 * create() wraps providers in a new factory, and newInstance() skips all five member fields.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalUpdateContract.RenewalUpdateContractModel;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalUpdateContract.RenewalUpdateContractView;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenewalToBeAuditedPresenterFactory implements Factory<RenewalToBeAuditedPresenter> {
  /**
   * Contract model handed to the constructor; this is distinct from renewalDetailModelProvider,
   * whose value is set as a field after construction.
   */
  private final Provider<RenewalUpdateContractModel> modelProvider;

  private final Provider<RenewalUpdateContractView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The one provider beyond the four framework ones shared with the notice presenter factory; it
   * is why this factory takes seven arguments instead of six.
   */
  private final Provider<RenewalDetailModel> renewalDetailModelProvider;

  /**
   * Keeps the providers unresolved; each get() call pulls new values from all seven.
   */
  public RenewalToBeAuditedPresenterFactory(Provider<RenewalUpdateContractModel> modelProvider,
      Provider<RenewalUpdateContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RenewalDetailModel> mRenewalDetailModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
    this.renewalDetailModelProvider = mRenewalDetailModelProvider;
  }

  @Override
  public RenewalToBeAuditedPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, renewalDetailModelProvider);
  }

  public static RenewalToBeAuditedPresenterFactory create(Provider<RenewalUpdateContractModel> modelProvider,
      Provider<RenewalUpdateContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RenewalDetailModel> mRenewalDetailModelProvider) {
    return new RenewalToBeAuditedPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRenewalDetailModelProvider);
  }

  /**
   * Returns a presenter with only model and view set; the five member fields, renewalDetailModel
   * included, stay as the constructor leaves them.
   */
  public static RenewalToBeAuditedPresenter newInstance(RenewalUpdateContractModel model,
      RenewalUpdateContractView rootView) {
    return new RenewalToBeAuditedPresenter(model, rootView);
  }

  public static RenewalToBeAuditedPresenter provideInstance(
      Provider<RenewalUpdateContractModel> modelProvider,
      Provider<RenewalUpdateContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RenewalDetailModel> mRenewalDetailModelProvider) {
    // The constructor runs before any setter because the setters write into the new instance; the
    // detail model is injected last, after the four framework fields.
    RenewalToBeAuditedPresenter instance = new RenewalToBeAuditedPresenter(modelProvider.get(), rootViewProvider.get());
    RenewalToBeAuditedPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    RenewalToBeAuditedPresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    RenewalToBeAuditedPresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    RenewalToBeAuditedPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    RenewalToBeAuditedPresenter_MembersInjector.injectRenewalDetailModel(instance, mRenewalDetailModelProvider.get());
    return instance;
  }
}
