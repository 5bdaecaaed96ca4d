/*
 * Builds a PersonalInfoActivity's presenter from an AppComponent and a LogoutContract.View2
 * supplied through the Builder. build() throws unless both have been given. initialize() connects
 * five adapters that pull services from the AppComponent, a once-only model built over the
 * repository manager, and a once-only presenter. That presenter takes the model, the view and the
 * other four adapters. Every inject() call sets the shared presenter on the activity, together
 * with a newly made Unused and BaseDependency.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.mvp.model.PersonalInfoModel;
import com.taltalio.fjhospital2.doctor.login.mvp.model.PersonalInfoModelFactory;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.PersonalInfoPresenter;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.PersonalInfoPresenter_Factory;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.PersonalInfoActivity;
import com.taltalio.fjhospital2.doctor.login.contract.LogoutContract;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoComponent implements PersonalInfoComponent2 {
  private UtilsProvider utilsProvider;

  /**
   * DoubleCheck makes one PersonalInfoModel on first request and then returns that object for the
   * life of this component.
   */
  private Provider<PersonalInfoModel> modelProvider;

  /**
   * Wraps the view from the Builder; get() returns that same object each time.
   */
  private Provider<LogoutContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ServiceProvider serviceProvider;

  private ExtrasProvider extrasProvider;

  /**
   * Memoized: each activity injected through this component receives the same presenter, while
   * each new build() starts a fresh one.
   */
  private Provider<PersonalInfoPresenter> presenterProvider;

  /**
   * Private so that only Builder.build() creates components, after both inputs are checked.
   */
  private PersonalInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static PersonalInfoComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * The model and presenter factories capture the providers passed to them, so utilsProvider must
   * come before modelProvider, and all of them before presenterProvider.
   */
  private void initialize(final Builder builder) {
    this.utilsProvider = new UtilsProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(PersonalInfoModelFactory.create(utilsProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    // Arguments are positional for the presenter factory: model, view, RxErrorHandler,
    // Application, ImageLoader, AppManager.
    this.presenterProvider =
        DoubleCheck.provider(PersonalInfoPresenter_Factory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, serviceProvider, extrasProvider));
  }

  /**
   * Only the presenter is shared. The Unused and BaseDependency objects are fresh for each activity.
   */
  private PersonalInfoActivity injectActivity(PersonalInfoActivity instance) {
    // The first injection causes the presenter to be created; later injections reuse it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    // The activity is modified in place, so injectActivity's return value is discarded.
    injectActivity(activity);
  }

  /**
   * Needs both an AppComponent and a view; the setters can run in any order and be repeated, and
   * each build() returns a new component.
   */
  private static final class Builder implements PersonalInfoComponent2.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private LogoutContract.View2 view;

    @Override
    public PersonalInfoComponent2 build() {
      // Example: view(...) set but appComponent(...) never called throws IllegalStateException
      // here, naming AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LogoutContract.View2.class.getCanonicalName() + " must be set");
      }
      return new PersonalInfoComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is rejected here with NullPointerException, so only a missing call can leave the
      // field null at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LogoutContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Provides the AppManager by calling the AppComponent on every get(); null from that call
   * becomes a NullPointerException with the message below.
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
   * Provides the IRepositoryManager, whose only consumer here is the model factory.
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
