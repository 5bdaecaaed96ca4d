/*
 * Builds a PersonalDesActivity's presenter from an app-wide AppComponent and a
 * CodeVerifyContract.View2, both given to the Builder. build() refuses to go on unless both are
 * set. initialize() then wraps five AppComponent services in adapters that read them on demand. It
 * builds a memoized model over the repository manager and a memoized presenter over the model, the
 * view and the remaining four adapters. inject() hands the activity that shared presenter, a new
 * Unused and a new BaseDependency, through the arms and YBase member injectors.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.mvp.model.PersonalDesModel;
import com.taltalio.fjhospital2.doctor.login.mvp.model.PersonalDesModelFactory;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.PersonalDesPresenter;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.PersonalDesPresenter_Factory;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.PersonalDesActivity;
import com.taltalio.fjhospital2.doctor.login.contract.CodeVerifyContract;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalDesComponent implements PersonalDesComponent2 {
  private UtilsProvider utilsProvider;

  /**
   * DoubleCheck creates a single PersonalDesModel lazily and returns it on every later get() from
   * this component.
   */
  private Provider<PersonalDesModel> modelProvider;

  /**
   * Returns the same CodeVerifyContract.View2 instance given to the Builder on every call.
   */
  private Provider<CodeVerifyContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ServiceProvider serviceProvider;

  private ExtrasProvider extrasProvider;

  /**
   * Memoized, so two activities injected through one component get the same presenter; another
   * build() gives an independent one.
   */
  private Provider<PersonalDesPresenter> presenterProvider;

  /**
   * Private: only Builder.build() constructs it, once both required inputs have passed its checks.
   */
  private PersonalDesComponent(Builder builder) {
    initialize(builder);
  }

  public static PersonalDesComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * modelProvider depends on utilsProvider, and the presenter factory captures every provider, so
   * those must be assigned first; no AppComponent method is called in the adapters' constructors.
   */
  private void initialize(final Builder builder) {
    this.utilsProvider = new UtilsProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(PersonalDesModelFactory.create(utilsProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    // Order matters because the presenter factory takes its arguments by position: model, view,
    // RxErrorHandler, Application, ImageLoader, AppManager.
    this.presenterProvider =
        DoubleCheck.provider(PersonalDesPresenter_Factory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, serviceProvider, extrasProvider));
  }

  /**
   * The presenter comes from the shared provider, but a new Unused and a new BaseDependency are built
   * for every activity injected.
   */
  private PersonalDesActivity injectActivity(PersonalDesActivity instance) {
    // The first call creates the presenter, and later calls return it again.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(PersonalDesActivity activity) {
    // The activity is filled in place, so the instance returned by injectActivity is not needed.
    injectActivity(activity);
  }

  /**
   * Both inputs are required, the setters can be called in either order, and each build() call
   * yields a separate component.
   */
  private static final class Builder implements PersonalDesComponent2.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private CodeVerifyContract.View2 view;

    @Override
    public PersonalDesComponent2 build() {
      // With only view(...) called, this check throws IllegalStateException carrying
      // AppComponent's canonical name before the view is examined.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CodeVerifyContract.View2.class.getCanonicalName() + " must be set");
      }
      return new PersonalDesComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument throws NullPointerException here, so build() can only find null when the
      // setter was skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CodeVerifyContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Returns the AppManager, fetching it from the AppComponent on every get() rather than keeping
   * it; a null result throws NullPointerException with the message below.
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
   * Supplies the IRepositoryManager, used only by the model factory.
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
