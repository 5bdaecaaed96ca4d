/*
 * Wires ToBeVisitedActivity's dependencies in three steps: the Builder gathers the app component
 * and the view, build() checks both and passes itself to the constructor, and initialize() links
 * provider objects so the presenter comes from the model, the view and services read from the app
 * component. Model and presenter are made lazily, on the first inject, and then cached per
 * component object. The app-component lookups are repeated on every request.
 */
package com.taltalio.fjhospital2.doctor.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.contract.ReservationContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.model.ToBeVisitedModel;
import com.taltalio.fjhospital2.doctor.mvp.model.ToBeVisitedModelFactory;
import com.taltalio.fjhospital2.doctor.mvp.presenter.ToBeVisitedPresenter;
import com.taltalio.fjhospital2.doctor.mvp.presenter.ToBeVisitedPresenterFactory;
import com.taltalio.fjhospital2.doctor.mvp.ui.visit.activity.ToBeVisitedActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ToBeVisitedActivity. The presenter is built from a model, the ReservationContract.View2
 * handed to the builder, and services fetched from the app component. The constructor is private,
 * so newBuilder() is the only way in.
 */
public final class DaggerToBeVisitedActivityComponent implements ToBeVisitedActivityComponent {
  /**
   * Plain wrapper around the app component. Like the other nested providers it caches nothing, so
   * only the DoubleCheck-wrapped fields hold on to what they build.
   */
  private ExtraProvider extraProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The first get() builds the model from the repository manager, Gson and Application lookups.
   * Later calls on this component return that same object.
   */
  private Provider<ToBeVisitedModel> modelProvider;

  private Provider<ReservationContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached per component object, so two activities injected through one component would share a
   * presenter, while a component from a fresh newBuilder() makes its own.
   */
  private Provider<ToBeVisitedPresenter> presenterProvider;

  /**
   * Reached only from Builder.build(), after both inputs were checked, so initialize() never reads
   * a null appComponent or view.
   */
  private DaggerToBeVisitedActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static ToBeVisitedActivityComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory keeps the provider objects it is given at this
   * moment. The three model inputs are set before modelProvider, and every presenter input before
   * presenterProvider; a field not yet assigned would be passed as null.
   */
  private void initialize(final Builder builder) {
    this.extraProvider = new ExtraProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ToBeVisitedModelFactory.create(
                extraProvider, gsonProvider, applicationProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // No presenter exists yet; DoubleCheck defers construction to the first
    // presenterProvider.get() in injectActivity.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ToBeVisitedPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * Every call takes the presenter from presenterProvider and builds a fresh Unused and a fresh
   * BaseDependency, so those two objects are never shared between activities.
   */
  private ToBeVisitedActivity injectActivity(ToBeVisitedActivity instance) {
    // The first call here is what makes DoubleCheck build the presenter; later inject calls on
    // this component reuse it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  /**
   * Discards injectActivity's return value, since the activity is filled in place.
   */
  @Override
  public void inject(ToBeVisitedActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so outside code sees only the ToBeVisitedActivityComponent.Builder type that
   * newBuilder() returns.
   */
  private static final class Builder implements ToBeVisitedActivityComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ReservationContract.View2 view;

    @Override
    public ToBeVisitedActivityComponent build() {
      // An unset field fails here with IllegalStateException naming its type. For example,
      // newBuilder().appComponent(c).build() throws naming ReservationContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ReservationContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerToBeVisitedActivityComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null at once with NullPointerException; calling a setter twice keeps the latter
      // value.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ReservationContract.View2 view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Its get() returns appComponent.appManager(). Each nested provider below repeats this shape
   * with another accessor and throws NullPointerException with the shown message if that accessor
   * returns null.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the model factory; the presenter factory receives no repository manager directly.
   */
  private static class ExtraProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
