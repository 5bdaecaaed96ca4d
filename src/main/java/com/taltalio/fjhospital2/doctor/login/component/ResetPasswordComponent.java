/*
 * Builds a ResetPasswordActivity's presenter from an AppComponent and a
 * ResetPasswordContract.View2 passed to the Builder. build() rejects the call if either input is
 * missing. initialize() sets up five adapters that fetch AppComponent services on request, a
 * memoized model over the repository manager, and a memoized presenter. The presenter combines the
 * model, the view and the other adapters. Each inject() call places that single presenter, a new
 * Unused and a new BaseDependency on the activity.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.mvp.model.ResetPasswordModel;
import com.taltalio.fjhospital2.doctor.login.mvp.model.ResetPasswordModelFactory;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.ResetPasswordPresenter;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.ResetPasswordPresenter_Factory;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.ResetPasswordActivity;
import com.taltalio.fjhospital2.doctor.login.contract.ResetPasswordContract;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResetPasswordComponent implements ResetPasswordComponent2 {
  private UtilsProvider utilsProvider;

  /**
   * DoubleCheck creates the ResetPasswordModel on the first get() and returns the same object on
   * every later call.
   */
  private Provider<ResetPasswordModel> modelProvider;

  /**
   * get() always returns the ResetPasswordContract.View2 instance that was given to Builder.view.
   */
  private Provider<ResetPasswordContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ServiceProvider serviceProvider;

  private ExtrasProvider extrasProvider;

  /**
   * Memoized, so all activities injected by this component share a single presenter; a component
   * from a second build() has its own.
   */
  private Provider<ResetPasswordPresenter> presenterProvider;

  /**
   * Reachable only through Builder.build(), which guarantees both inputs are non-null.
   */
  private ResetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static ResetPasswordComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory captures modelProvider and the adapters, and the model factory captures
   * utilsProvider, so these are assigned in dependency order before presenterProvider.
   */
  private void initialize(final Builder builder) {
    this.utilsProvider = new UtilsProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(ResetPasswordModelFactory.create(utilsProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    // The presenter factory reads its arguments by position: model, view, RxErrorHandler,
    // Application, ImageLoader, AppManager.
    this.presenterProvider =
        DoubleCheck.provider(ResetPasswordPresenter_Factory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, serviceProvider, extrasProvider));
  }

  /**
   * The presenter is shared, whereas the Unused and BaseDependency objects are constructed anew for
   * each activity injected.
   */
  private ResetPasswordActivity injectActivity(ResetPasswordActivity instance) {
    // The presenter is created on the first injection and returned again on each later one.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(ResetPasswordActivity activity) {
    // injectActivity changes the activity in place, so its return value is ignored.
    injectActivity(activity);
  }

  /**
   * Gathers two required inputs; setters accept repeated calls in any order, and every build()
   * yields a separate component.
   */
  private static final class Builder implements ResetPasswordComponent2.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ResetPasswordContract.View2 view;

    @Override
    public ResetPasswordComponent2 build() {
      // Example: a builder with only view(...) set stops here with IllegalStateException naming
      // AppComponent, and the view check is never reached.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ResetPasswordContract.View2.class.getCanonicalName() + " must be set");
      }
      return new ResetPasswordComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null fails immediately with NullPointerException, so build() sees null only when this
      // setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ResetPasswordContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Supplies the AppManager, re-asking the AppComponent on every get(); a null answer throws
   * NullPointerException carrying the message below.
   */
  private static class ExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the IRepositoryManager, which only the model factory consumes.
   */
  private static class UtilsProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    UtilsProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
