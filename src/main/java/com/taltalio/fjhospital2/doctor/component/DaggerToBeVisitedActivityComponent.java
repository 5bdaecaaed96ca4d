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
 * Wires ToBeVisitedActivity. The presenter is built from a model, the ReservationContract.View
 * handed to the builder, and services fetched from the app component. The constructor is private,
 * so newBuilder() is the only way in.
 */
public final class DaggerToBeVisitedActivityComponent implements ToBeVisitedActivityComponent {
  private ExtraProvider extraProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ToBeVisitedModel> modelProvider;

  private Provider<ReservationContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<ToBeVisitedPresenter> presenterProvider;

  /**
   * Runs only from Builder.build(), which has already checked both builder fields are non-null, so
   * initialize never wires a missing appComponent or view.
   */
  private DaggerToBeVisitedActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static ToBeVisitedActivityComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each provider must exist before the factory that takes it. That is why applicationProvider is
   * set before the model, and modelProvider before the presenter. The app-component providers only
   * keep the reference; nothing is fetched from appComponent until their get() runs.
   */
  private void initialize(final Builder builder) {
    this.extraProvider = new ExtraProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // This model takes extra, Gson and Application providers, which is why this component holds a
    // gsonProvider and the fragment components do not.
    this.modelProvider =
        dagger.internal.g_2.b(
            ToBeVisitedModelFactory.create(
                extraProvider, gsonProvider, applicationProvider));
    this.viewProvider = dagger.internal.k_2.a(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.presenterProvider =
        dagger.internal.g_2.b(
            ToBeVisitedPresenterFactory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * Every call takes the presenter from presenterProvider and builds a fresh k_2 and a fresh
   * BaseDependency, so those two objects are never shared between activities.
   */
  private ToBeVisitedActivity injectActivity(ToBeVisitedActivity instance) {
    com.jess.arms.base.c_2.c(instance, presenterProvider.get());
    com.jess.arms.base.c_2.d(instance, new com.jess.arms.base.k_2());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(ToBeVisitedActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both appComponent and view must be set before build(). Calling a setter twice keeps only the
   * later value.
   */
  private static final class Builder implements ToBeVisitedActivityComponent.Builder {
    private com.jess.arms.b.a.a_2 appComponent;

    private ReservationContract.View view;

    @Override
    public ToBeVisitedActivityComponent build() {
      // Fails fast, naming the missing type, rather than letting initialize store a null
      // reference.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ReservationContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerToBeVisitedActivityComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = dagger.internal.s.b(appComponent);
      return this;
    }

    @Override
    public Builder view(ReservationContract.View view) {
      this.view = dagger.internal.s.b(view);
      return this;
    }
  }

  /**
   * Each app-component provider below works the same way: get() calls the matching appComponent
   * method again on every call, with a message for a null result.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.d.e_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.e_2 get() {
      return dagger.internal.s.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.c.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.c_2 get() {
      return dagger.internal.s.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.s.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.s.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.e_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return dagger.internal.s.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExtraProvider implements Provider<com.jess.arms.d.j_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ExtraProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.j_2 get() {
      return dagger.internal.s.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
