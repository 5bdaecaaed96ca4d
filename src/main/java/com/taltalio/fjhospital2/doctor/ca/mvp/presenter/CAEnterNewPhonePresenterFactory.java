/*
 * Builds CAEnterNewPhonePresenter objects from six providers. The model and view providers feed
 * the presenter's constructor. The other four supply the error handler, Application, ImageLoader
 * and AppManager, which are written into the new object through the static setters of
 * CAEnterNewPhonePresenterMembersInjector. Callers can hold a factory made by create and call get,
 * or call provideInstance directly with the same providers. newInstance runs only the constructor
 * and skips the four field injections.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterNewPhoneContract.EnterNewPhoneContractModel;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterNewPhoneContract.EnterNewPhoneContractView;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CAEnterNewPhonePresenterFactory implements Factory<CAEnterNewPhonePresenter> {
  /**
   * Providers are kept instead of values, so nothing is read when the factory is built; each value
   * is fetched only when get or provideInstance runs.
   */
  private final Provider<EnterNewPhoneContractModel> modelProvider;

  private final Provider<EnterNewPhoneContractView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the six providers without reading any of them; the m-prefixed parameters land in the
   * fields without the prefix.
   */
  public CAEnterNewPhonePresenterFactory(Provider<EnterNewPhoneContractModel> modelProvider,
      Provider<EnterNewPhoneContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider
      ) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public CAEnterNewPhonePresenter get() {
    // Delegates to provideInstance on every call, so each get constructs a new presenter; the
    // factory keeps no reference to what it returns.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static entry point equal to calling the constructor, with the same parameter order.
   */
  public static CAEnterNewPhonePresenterFactory create(
      Provider<EnterNewPhoneContractModel> modelProvider,
      Provider<EnterNewPhoneContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider
      ) {
    return new CAEnterNewPhonePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so errorHandler, application, imageLoader and appManager stay
   * unset unless injectMembers or the inject methods are called on the result.
   */
  public static CAEnterNewPhonePresenter newInstance(EnterNewPhoneContractModel model,
      EnterNewPhoneContractView rootView) {
    return new CAEnterNewPhonePresenter(model, rootView);
  }

  public static CAEnterNewPhonePresenter provideInstance(
      Provider<EnterNewPhoneContractModel> modelProvider,
      Provider<EnterNewPhoneContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider
      ) {
    // The model and view are read first because the constructor needs them; the object is not
    // complete until the four injections below have run.
    CAEnterNewPhonePresenter instance = new CAEnterNewPhonePresenter(modelProvider.get(), rootViewProvider.get());
    // Each remaining provider is read once per presenter, in the order error handler, Application,
    // ImageLoader, AppManager, which is the same order injectMembers uses.
    CAEnterNewPhonePresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    CAEnterNewPhonePresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    CAEnterNewPhonePresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    CAEnterNewPhonePresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
