/*
 * Builds a PersonalFragment's presenter from two inputs given to the Builder: an app-wide
 * AppComponent and a DoctorDetailContract.View2. Builder.build() fails unless both are set, then
 * initialize() links the providers. Five small adapters read the repository manager,
 * RxErrorHandler, Application, ImageLoader and AppManager from the AppComponent. A memoized model
 * is built from the repository manager, and a memoized presenter from the model, the view and the
 * other four adapters. Each inject() call gives the fragment that one presenter, plus a new Unused
 * and a new BaseDependency, through the member injectors.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragmentMembersInjector;
import com.taltalio.fjhospital2.doctor.login.mvp.model.PersonalModel;
import com.taltalio.fjhospital2.doctor.login.mvp.model.PersonalModelFactory;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.PersonalPresenter;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.PersonalPresenter_Factory;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.fragment.PersonalFragment;
import com.taltalio.fjhospital2.doctor.login.contract.DoctorDetailContract;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalComponent implements PersonalFragmentComponent {
  private UtilsProvider utilsProvider;

  /**
   * DoubleCheck builds one PersonalModel on the first get() and returns that same object on every
   * later call from this component.
   */
  private Provider<PersonalModel> modelProvider;

  /**
   * Always returns the exact view object passed to Builder.view, so every presenter from this
   * component is bound to that one view.
   */
  private Provider<DoctorDetailContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ServiceProvider serviceProvider;

  private ExtrasProvider extrasProvider;

  /**
   * Memoized like modelProvider, so all fragments injected through one component share a
   * presenter; a second component from another build() gets its own.
   */
  private Provider<PersonalPresenter> presenterProvider;

  /**
   * Private so that instances come only from Builder.build(), after both inputs have been checked.
   */
  private PersonalComponent(Builder builder) {
    initialize(builder);
  }

  public static PersonalFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * utilsProvider and modelProvider must be assigned before the presenter factory is created,
   * because that factory captures their references; the adapters only store the AppComponent and
   * call it inside get().
   */
  private void initialize(final Builder builder) {
    this.utilsProvider = new UtilsProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(PersonalModelFactory.create(utilsProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    // The presenter factory matches its arguments by position: model, view, RxErrorHandler,
    // Application, ImageLoader, AppManager.
    this.presenterProvider =
        DoubleCheck.provider(PersonalPresenter_Factory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, serviceProvider, extrasProvider));
  }

  /**
   * The presenter is shared across injections, while the Unused and BaseDependency objects are
   * created new on each call.
   */
  private PersonalFragment injectFragment(PersonalFragment instance) {
    // The first injection creates the presenter; every later one reuses it.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseFragment_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    BaseFragmentMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(PersonalFragment fragment) {
    // injectFragment returns the instance, but the fragment is changed in place, so the result is
    // dropped.
    injectFragment(fragment);
  }

  /**
   * The setters may be called in any order and again to replace a value; each build() call makes a
   * separate component.
   */
  private static final class Builder implements PersonalFragmentComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private DoctorDetailContract.View2 view;

    @Override
    public PersonalFragmentComponent build() {
      // Example: calling appComponent(...) but never view(...) passes this check and fails the
      // next, throwing IllegalStateException that names the View2 type.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DoctorDetailContract.View2.class.getCanonicalName() + " must be set");
      }
      return new PersonalComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // The setter refuses null with a NullPointerException, so a null field at build() means the
      // setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(DoctorDetailContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Supplies the AppManager, asking the AppComponent again on each get(); a null result throws
   * NullPointerException with the message below.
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
   * Supplies the IRepositoryManager, which is passed only to the model factory and not to the
   * presenter factory.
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
