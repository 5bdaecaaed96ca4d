/*
 * Wires a PatientActivity to its presenter from an AppComponent and a PatientContract.View2 handed
 * to the builder. The component turns these into a chain of providers ending in one cached
 * PatientPresenter. That presenter is built from a cached PatientModel, which reads the repository
 * manager from the AppComponent, plus the view and four services the AppComponent exposes. Callers
 * must go through builder(), set both values, call build(), then call inject once the activity
 * exists.
 */
package com.taltalio.fjhospital2.doctor.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.Unused;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.contract.PatientContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.model.PatientModel;
import com.taltalio.fjhospital2.doctor.mvp.model.PatientModelFactory;
import com.taltalio.fjhospital2.doctor.mvp.presenter.PatientPresenter;
import com.taltalio.fjhospital2.doctor.mvp.presenter.PatientPresenterFactory;
import com.taltalio.fjhospital2.doctor.mvp.ui.patient.PatientActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientComponent implements PatientActivityComponent {
  private CacheProvider cacheProvider;

  /**
   * Wrapped in DoubleCheck, so the model is created on the first get and the same instance is
   * returned afterwards; the presenter factory reads it through this provider.
   */
  private Provider<PatientModel> patientModel;

  /**
   * Holds the builder's view and hands back that same object on every get; it is never rebuilt.
   */
  private Provider<PatientContract.View2> view;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached like the model, so every inject call on this component receives one presenter, while a
   * component built from another builder gets its own.
   */
  private Provider<PatientPresenter> presenter;

  /**
   * Returns a fresh builder on each call; nothing is shared between builders.
   */
  public static PatientActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor and assigns fields in dependency order. cacheProvider must
   * exist before the model factory is created, and the model, view and service providers before
   * the presenter factory, because each factory receives the provider fields as they stand at that
   * moment and would otherwise be handed null.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.patientModel = DoubleCheck.provider(PatientModelFactory.create(cacheProvider));
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast passes the cached model provider without its type argument; the
    // factory still gets the same DoubleCheck instance.
    this.presenter = DoubleCheck.provider(
        PatientPresenterFactory.create(
            (Provider) patientModel,
            view,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * The presenter is shared across injections. The Unused and BaseDependency objects are new on every
   * call.
   */
  private PatientActivity injectPatientActivity(PatientActivity instance) {
    // presenter.get() runs the presenter factory on the first injection only; later injections
    // reuse its result.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(PatientActivity activity) {
    injectPatientActivity(activity);
  }

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private PatientComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Collects the two required inputs. Setters may be called again and the last value wins; the
   * values are read once, when build constructs the component, so later builder changes do not
   * reach a component already built.
   */
  private static final class Builder implements PatientActivityComponent.Builder {
    private AppComponent appComponent;

    private PatientContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once for a null argument, so a null never
      // reaches build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PatientContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PatientActivityComponent build() {
      // A setter that was never called leaves its field null; build reports it with
      // IllegalStateException naming the missing type instead of failing later inside initialize.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PatientContract.View2.class.getCanonicalName() + " must be set");
      }
      return new PatientComponent(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get and keeps nothing. A null result throws
   * NullPointerException with the message below. The other providers follow the same rule, each
   * with its own method.
   */
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the presenter factory in this component; the model does not receive it.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Here only the presenter takes it; PatientModelFactory receives the cache provider alone.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed as the sixth argument to the presenter factory; nothing else in this component reads
   * it.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
