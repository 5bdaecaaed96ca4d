/*
 * Builds a RenewalNoticePresenter for Dagger from six providers kept in fields. get() hands off to
 * the static provideInstance. provideInstance constructs the presenter from the model and view,
 * then sets its error handler, application, image loader and app manager through the static
 * setters of RenewalNoticePresenter_MembersInjector. create() wraps providers in a new factory,
 * while newInstance() builds a presenter from a model and view alone and leaves the four member
 * fields unset. Each get() call asks every provider again, so whether instances are shared depends
 * on how those providers are scoped.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.renewal.contract.NoticeRenewalContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenewalNoticePresenterFactory implements Factory<RenewalNoticePresenter> {
  /**
   * Supplies the model passed to the presenter constructor; together with rootViewProvider these
   * are the only two values the constructor itself takes.
   */
  private final Provider<NoticeRenewalContract.NoticeContractModel> modelProvider;

  private final Provider<NoticeRenewalContract.NoticeContractView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public RenewalNoticePresenterFactory(
      Provider<NoticeRenewalContract.NoticeContractModel> modelProvider,
      Provider<NoticeRenewalContract.NoticeContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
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
  public RenewalNoticePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static RenewalNoticePresenterFactory create(
      Provider<NoticeRenewalContract.NoticeContractModel> modelProvider,
      Provider<NoticeRenewalContract.NoticeContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RenewalNoticePresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor-only path: the returned presenter has none of the four member fields set, so they
   * stay as the constructor leaves them unless injected separately.
   */
  public static RenewalNoticePresenter newInstance(
      NoticeRenewalContract.NoticeContractModel model,
      NoticeRenewalContract.NoticeContractView rootView) {
    return new RenewalNoticePresenter(model, rootView);
  }

  public static RenewalNoticePresenter provideInstance(
      Provider<NoticeRenewalContract.NoticeContractModel> modelProvider,
      Provider<NoticeRenewalContract.NoticeContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first because member injection needs a live instance. The four setters
    // then run in a fixed order, each calling its provider's get() once, so one provideInstance
    // call draws six values in total.
    RenewalNoticePresenter instance =
        new RenewalNoticePresenter(modelProvider.get(), rootViewProvider.get());
    RenewalNoticePresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    RenewalNoticePresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    RenewalNoticePresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    RenewalNoticePresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
