/*
 * Produces TemplateCheckPresenter objects. get() constructs one from a SurveyContract model and
 * View2 view drawn from their providers. It then fills the four field dependencies with the static
 * setters in TemplateCheckPresenterMembersInjector. All six providers are stored once and queried
 * again on each get(), and every call runs the constructor, so this class never hands out the same
 * presenter twice. newInstance exposes the constructor step alone.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.taltalio.fjhospital2.doctor.contract.SurveyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TemplateCheckPresenterFactory implements Factory<TemplateCheckPresenter> {
  /**
   * Only this provider and the view provider reach the constructor; the other four are used after
   * it, for field injection.
   */
  private final Provider<SurveyContract.Model> modelProvider;

  private final Provider<SurveyContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TemplateCheckPresenterFactory(
      Provider<SurveyContract.Model> modelProvider,
        Provider<SurveyContract.View2> rootViewProvider,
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
  public TemplateCheckPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static counterpart of the constructor; the argument order must match the constructor's.
   */
  public static TemplateCheckPresenterFactory create(
      Provider<SurveyContract.Model> modelProvider,
        Provider<SurveyContract.View2> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
    return new TemplateCheckPresenterFactory(
          modelProvider,
          rootViewProvider,
          mErrorHandlerProvider,
          mApplicationProvider,
          mImageLoaderProvider,
          mAppManagerProvider);
  }

  /**
   * Runs only the constructor. errorHandler, application, imageLoader and appManager are not set
   * here.
   */
  public static TemplateCheckPresenter newInstance(
      SurveyContract.Model model, SurveyContract.View2 rootView) {
    return new TemplateCheckPresenter(model, rootView);
  }

  public static TemplateCheckPresenter provideInstance(
      Provider<SurveyContract.Model> modelProvider,
      Provider<SurveyContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and then the view are fetched, and the constructor runs, before any field provider
    // is read. A failure at this point leaves the field providers untouched.
    TemplateCheckPresenter instance =
        new TemplateCheckPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run after construction, so the constructor cannot rely on these fields. They are
    // called in the same order that injectMembers uses.
    TemplateCheckPresenterMembersInjector.injectErrorHandler(
        instance, mErrorHandlerProvider.get());
    TemplateCheckPresenterMembersInjector.injectApplication(
        instance, mApplicationProvider.get());
    TemplateCheckPresenterMembersInjector.injectImageLoader(
        instance, mImageLoaderProvider.get());
    TemplateCheckPresenterMembersInjector.injectAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }
}
