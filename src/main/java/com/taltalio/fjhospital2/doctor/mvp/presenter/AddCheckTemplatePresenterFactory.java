/*
 * Builds AddCheckTemplatePresenter objects from six providers. The HomeContract model and view
 * feed its constructor, and the error handler, application, image loader and app manager are
 * written into fields by the static setters of AddCheckTemplatePresenterMembersInjector. get()
 * passes all stored providers to newInjectedInstance, which resolves them and returns a fully
 * populated presenter. newInstance is the bare path that runs only the constructor.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.contract.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no presenter of its own, so every get() call constructs a new one; any sharing of the
 * model, view or framework objects depends entirely on how the supplied providers behave.
 */
public final class AddCheckTemplatePresenterFactory implements Factory<AddCheckTemplatePresenter> {
  private final Provider<HomeContract.Model> modelProvider;
  private final Provider<HomeContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers without calling them, so nothing is created until get() runs.
   */
  public AddCheckTemplatePresenterFactory(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View2> rootViewProvider,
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
  public AddCheckTemplatePresenter get() {
    // Routes through the static builder so that get() and direct callers of newInjectedInstance
    // assemble presenters in exactly the same steps.
    return newInjectedInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a new factory over the same six providers; it adds no checks and no caching beyond the
   * constructor.
   */
  public static AddCheckTemplatePresenterFactory create(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddCheckTemplatePresenterFactory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor and leaves errorHandler, application, imageLoader and appManager
   * unassigned by this class; a caller using it must inject those itself, for example through
   * AddCheckTemplatePresenterMembersInjector.injectMembers.
   */
  public static AddCheckTemplatePresenter newInstance(HomeContract.Model model, HomeContract.View2 rootView) {
    return new AddCheckTemplatePresenter(model, rootView);
  }

  public static AddCheckTemplatePresenter newInjectedInstance(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments are resolved first, model then view, in argument order; if either
    // provider throws, no presenter exists and none of the four field providers is called.
    AddCheckTemplatePresenter presenter = new AddCheckTemplatePresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are assigned only after construction, in the fixed order error handler,
    // application, image loader, app manager, so the presenter's constructor cannot rely on them
    // being set.
    AddCheckTemplatePresenterMembersInjector.injectErrorHandler(presenter, mErrorHandlerProvider.get());
    AddCheckTemplatePresenterMembersInjector.injectApplication(presenter, mApplicationProvider.get());
    AddCheckTemplatePresenterMembersInjector.injectImageLoader(presenter, mImageLoaderProvider.get());
    AddCheckTemplatePresenterMembersInjector.injectAppManager(presenter, mAppManagerProvider.get());
    return presenter;
  }
}
