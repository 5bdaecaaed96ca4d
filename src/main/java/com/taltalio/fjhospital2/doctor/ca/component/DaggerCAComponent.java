/*
 * Implements CAComponent by wiring providers together. The Builder collects the AppComponent and
 * the view, the private constructor runs initialize once, and inject hands the activity a
 * presenter built from those providers. Each wrapper class around AppComponent asks it for one
 * object on every get(). The model and presenter providers are wrapped in DoubleCheck, so each is
 * created at most once per component instance. The provider fields, set only inside initialize,
 * are the component's entire state.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CAModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CaModelFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAPresenter;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAPresenterFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAActivity;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers the raw (Provider) cast in initialize, which would otherwise produce an unchecked
 * warning.
 */
@SuppressWarnings("unchecked")
public final class DaggerCAComponent implements CAComponent {
  /**
   * DoubleCheck makes the first get() create the CAModel, and later calls return that same object.
   */
  private Provider<CAModel> cAModelProvider;

  /**
   * Returns the builder's view each time; it is the only provider here not backed by AppComponent
   * or a factory.
   */
  private Provider<CaContract.CaContractView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private CacheProvider cacheProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Repeated inject calls on the same component get the same CAPresenter; a newly built component
   * makes its own.
   */
  private Provider<CAPresenter> cAPresenterProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Private, so instances come only through builder(), whose build() has already checked that both
   * inputs are set.
   */
  private DaggerCAComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Call view(...) and appComponent(...) in either order, then build().
   */
  public static CAComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model provider needs appManagerProvider, and the presenter provider comes
   * last because it takes every other provider as input. The wrapper constructors only store
   * appComponent; nothing is requested from it until a get() runs.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.cAModelProvider = DoubleCheck.provider(CaModelFactory.create(appManagerProvider));

    // Turns the plain view object into a Provider whose get() always returns that same object.
    this.viewProvider = InstanceFactory.create(builder.cAView);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments are matched to CAPresenterFactory.create by position, so their order must follow
    // the factory's parameter list. The raw cast drops the model provider's type argument.
    this.cAPresenterProvider =
        DoubleCheck.provider(
            CAPresenterFactory.create(
                (Provider) cAModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(CAActivity activity) {
    injectCAActivity(activity);
  }

  /**
   * The presenter comes from the cached provider. A new Unused and a new BaseDependency are created
   * on every injection.
   */
  private CAActivity injectCAActivity(CAActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, cAPresenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    // BaseDependency is set through the project's own injector, not the BaseActivity one used for
    // the members above.
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  /**
   * Holds the two required inputs: setters reject null immediately, and build() rejects any value
   * that was never set.
   */
  private static final class Builder implements CAComponent.Builder {
    private CaContract.CaContractView cAView;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public CAComponent build() {
      // AppComponent is checked before the view, so if neither was set, the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (cAView == null) {
        throw new IllegalStateException(CaContract.CaContractView.class.getCanonicalName() + " must be set");
      }
      return new DaggerCAComponent(this);
    }

    @Override
    public Builder view(CaContract.CaContractView view) {
      // A null view throws NullPointerException here, earlier than the IllegalStateException
      // build() gives for an unset one.
      this.cAView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.repositoryManager() on each get(). A null result throws NullPointerException with the
   * message below.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * The same AppComponent instance is handed to all five wrapper classes.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.rxErrorHandler() on each get(). A null result throws NullPointerException.
   */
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
   * Reads appComponent.application() on each get(). A null result throws NullPointerException.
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

  /**
   * Reads appComponent.imageLoader() on each get(). A null result throws NullPointerException.
   */
  private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.appManager() on each get(). A null result throws NullPointerException.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
