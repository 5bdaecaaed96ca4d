/*
 * Assembles ToBeVisitedListFragment's dependencies: the Builder takes the app component and a
 * ConsultContract.View2, build() refuses to continue unless both are present, and initialize()
 * connects providers so the presenter is made from a model, the view and app-component services.
 * Here the model needs only the repository manager. Model and presenter are built on first use and
 * held for this component object, whereas app-component services are requested again each time.
 */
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
 * Wires ToBeVisitedListFragment. The presenter is built from a model, the ConsultContract.View2
 * handed to the builder, and services fetched from the app component. The constructor is private,
 * so newBuilder() is the only way in.
 */
public final class DaggerToBeVisitedListFragmentComponent implements ToBeVisitedListFragmentComponent {
  /**
   * Only input of the model factory; it forwards appComponent.repositoryManager() on each get()
   * and keeps no result.
   */
  private ExtraProvider extraProvider;

  /**
   * DoubleCheck keeps the first model it builds, so every get() after the first returns that same
   * model within this component.
   */
  private Provider<ToBeVisitedListModel> modelProvider;

  /**
   * Returns exactly the view passed to the builder on each get().
   */
  private Provider<ConsultContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Held per component object: each fragment injected through the same component gets the same
   * presenter.
   */
  private Provider<ToBeVisitedListPresenter> presenterProvider;

  private DaggerToBeVisitedListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static ToBeVisitedListFragmentComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * The model provider must exist before the presenter factory is created from it. The error
   * handler and the other service wrappers can come in any order before that, as nothing else
   * depends on them.
   */
  private void initialize(final Builder builder) {
    this.extraProvider = new ExtraProvider(builder.appComponent);
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ToBeVisitedListModelFactory.create(
                extraProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Construction is deferred until the first presenterProvider.get().
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ToBeVisitedListPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * Every call takes the presenter from presenterProvider and builds a new Unused and a new
   * BaseDependency, so those are never shared between fragments.
   */
  private ToBeVisitedListFragment injectFragment(ToBeVisitedListFragment instance) {
    // The first inject through this component triggers construction of the presenter; after that
    // the cached one is returned.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseFragment_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    BaseFragmentMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  /**
   * Delegates to injectFragment and ignores its return value.
   */
  @Override
  public void inject(ToBeVisitedListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Hidden behind ToBeVisitedListFragmentComponent.Builder; both fields start null and are set
   * only by the two setters below.
   */
  private static final class Builder implements ToBeVisitedListFragmentComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ConsultContract.View2 view;

    @Override
    public ToBeVisitedListFragmentComponent build() {
      // Checked in this order, so with neither set the message names AppComponent, not
      // ConsultContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ConsultContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerToBeVisitedListFragmentComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument throws NullPointerException immediately instead of waiting for build().
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ConsultContract.View2 view) {
      // Same null rule as appComponent(). The returned builder is this same object, so calls can
      // be chained.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls appComponent.appManager() on every get(). Each nested provider below uses the same
   * per-call lookup and null check, each with its own accessor.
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

  /**
   * Its get() returns appComponent.imageLoader().
   */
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

  /**
   * Used only by the model factory, not passed to the presenter factory.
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
