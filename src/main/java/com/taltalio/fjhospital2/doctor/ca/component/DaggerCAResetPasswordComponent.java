/*
 * Assembles the dependencies of CAResetPasswordActivity and injects them. The Builder collects an
 * AppComponent and a view and rejects missing ones. initialize() then creates a cached model
 * provider from the repository-manager adapter, a fixed view provider, four adapters over
 * AppComponent accessors, and a cached presenter provider built from all of these. inject() pulls
 * the presenter, which DoubleCheck creates once per component, and sets it on the activity
 * together with newly constructed Unused and BaseDependency objects.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.ResetPasswordContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CAResetPasswordModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CAResetPasswordModelFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAResetPasswordPresenter;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAResetPasswordPresenterFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAResetPasswordActivity;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The private constructor plus builder() means a component exists only after build() has validated
 * both inputs.
 */
public final class DaggerCAResetPasswordComponent implements CAResetPasswordComponent {
  /**
   * Wraps the Builder's view, and get() always returns that one reference.
   */
  private Provider<ResetPasswordContract.ResetPasswordContractView> viewProvider;

  /**
   * After the first get(), returns the same model without calling the factory again.
   */
  private Provider<CAResetPasswordModel> cAResetPasswordModelProvider;

  /**
   * Adapter for appComponent.repositoryManager(), used solely as the model factory's input.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Adapter for appComponent.imageLoader(), given to the presenter factory.
   */
  private GsonProvider gsonProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Lazily built and cached, so a second inject() on the same component reuses the presenter from
   * the first.
   */
  private Provider<CAResetPasswordPresenter> presenterProvider;

  private DaggerCAResetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static CAResetPasswordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Silences the unchecked warning from passing the model provider as a raw Provider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck makes model creation lazy and single: the factory's result is computed on first
    // demand and kept.
    this.cAResetPasswordModelProvider =
        DoubleCheck.provider(
            CAResetPasswordModelFactory.create(
                imageLoaderProvider = new ImageLoaderProvider(builder.appComponent)));
    this.viewProvider = InstanceFactory.create(builder.view);
    // Each adapter stores the appComponent and does nothing else until get(), so a null accessor
    // result is not detected here.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // All six inputs are assigned above. Moving this earlier would hand the factory null
    // providers.
    this.presenterProvider =
        DoubleCheck.provider(
            CAResetPasswordPresenterFactory.create(
                (Provider) cAResetPasswordModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                gsonProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CAResetPasswordActivity activity) {
    // Only the side effects on the activity matter, and injectMembers' return value is dropped.
    injectMembers(activity);
  }

  /**
   * The presenter is fetched first, which on a fresh component triggers its construction. The
   * Unused and BaseDependency values are new on every call.
   */
  private CAResetPasswordActivity injectMembers(CAResetPasswordActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  /**
   * Collects inputs for one component. build() checks appComponent, then view, and throws
   * IllegalStateException with the missing type's canonical name.
   */
  private static final class Builder implements CAResetPasswordComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ResetPasswordContract.ResetPasswordContractView view;

    @Override
    public CAResetPasswordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ResetPasswordContract.ResetPasswordContractView.class.getCanonicalName() + " must be set");
      }
      return new DaggerCAResetPasswordComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null immediately with NullPointerException, and calling again overwrites the
      // previous value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ResetPasswordContract.ResetPasswordContractView view) {
      // Same null check, for the view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * No cache: every get() calls appComponent.imageLoader() and rejects null with
   * NullPointerException.
   */
  private static class GsonProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get() and throws NullPointerException with the
   * message below on null.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.application() again, and a null result throws NullPointerException with
   * the message below.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Identical uncached lookup, for appComponent.appManager().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
