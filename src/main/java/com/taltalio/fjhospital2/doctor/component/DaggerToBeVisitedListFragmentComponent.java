package com.taltalio.fjhospital2.doctor.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.contract.ConsultContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragmentMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.model.ToBeVisitedListModel;
import com.taltalio.fjhospital2.doctor.mvp.model.ToBeVisitedListModelFactory;
import com.taltalio.fjhospital2.doctor.mvp.presenter.ToBeVisitedListPresenter;
import com.taltalio.fjhospital2.doctor.mvp.presenter.ToBeVisitedListPresenterFactory;
import com.taltalio.fjhospital2.doctor.mvp.ui.visit.fragment.ToBeVisitedListFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ToBeVisitedListFragment. The presenter is built from a model, the ConsultContract.View
 * handed to the builder, and services fetched from the app component. The constructor is private,
 * so newBuilder() is the only way in.
 */
public final class DaggerToBeVisitedListFragmentComponent implements ToBeVisitedListFragmentComponent {
  private ExtraProvider extraProvider;

  private Provider<ToBeVisitedListModel> modelProvider;

  private Provider<ConsultContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<ToBeVisitedListPresenter> presenterProvider;

  /**
   * Runs only from Builder.build(), after both builder fields have been checked non-null.
   */
  private DaggerToBeVisitedListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static ToBeVisitedListFragmentComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Providers are created before the factories that take them: extraProvider before the model, and
   * modelProvider before the presenter. This model needs only extraProvider, so no Gson provider
   * is kept. App-component providers fetch nothing until get() runs.
   */
  private void initialize(final Builder builder) {
    this.extraProvider = new ExtraProvider(builder.appComponent);
    this.modelProvider =
        dagger.internal.g_2.b(
            ToBeVisitedListModelFactory.create(
                extraProvider));
    this.viewProvider = dagger.internal.k_2.a(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.presenterProvider =
        dagger.internal.g_2.b(
            ToBeVisitedListPresenterFactory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * Every call takes the presenter from presenterProvider and builds a new k_2 and a new
   * BaseDependency, so those are never shared between fragments.
   */
  private ToBeVisitedListFragment injectFragment(ToBeVisitedListFragment instance) {
    com.jess.arms.base.e_2.c(instance, presenterProvider.get());
    com.jess.arms.base.e_2.d(instance, new com.jess.arms.base.k_2());
    BaseFragmentMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(ToBeVisitedListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Both appComponent and view must be set before build(). A second call to a setter replaces the
   * earlier value.
   */
  private static final class Builder implements ToBeVisitedListFragmentComponent.Builder {
    private com.jess.arms.b.a.a_2 appComponent;

    private ConsultContract.View view;

    @Override
    public ToBeVisitedListFragmentComponent build() {
      // Fails fast, naming the missing type, rather than wiring a null into the providers.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ConsultContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerToBeVisitedListFragmentComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = dagger.internal.s.b(appComponent);
      return this;
    }

    @Override
    public Builder view(ConsultContract.View view) {
      this.view = dagger.internal.s.b(view);
      return this;
    }
  }

  /**
   * Each app-component provider below asks appComponent again on every get() call, with a message
   * for a null result. Only the component reference is stored.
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
