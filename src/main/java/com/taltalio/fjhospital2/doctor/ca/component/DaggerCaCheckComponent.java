/*
 * Creates and injects the presenter for CaCheckActivity. A Builder takes an AppComponent and a
 * CaCheckContractView and throws if either is absent. The constructor's initialize() then builds a
 * cached model provider over appComponent.repositoryManager(), a fixed view provider, four
 * uncached adapters over other AppComponent accessors, and a cached presenter provider that
 * consumes them all. inject() sets the presenter, an Unused and a BaseDependency on the activity.
 * Because the presenter provider memoizes, the same presenter goes to every activity this
 * component injects.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaCheckContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CaCheckModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CaCheckModelFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CaCheckPresenter;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CaCheckPresenterFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CaCheckActivity;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only obtainable through builder() and build(), and initialize() fills every provider field
 * before the constructor returns.
 */
public final class DaggerCaCheckComponent implements CaCheckComponent {
  /**
   * Always yields the view set on the Builder.
   */
  private Provider<CaCheckContract.CaCheckContractView> viewProvider;

  /**
   * The model is built on the first get() and reused afterward.
   */
  private Provider<CaCheckModel> caCheckModelProvider;

  /**
   * Returns appComponent.repositoryManager(), and only the model factory uses it.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Returns appComponent.imageLoader() and is passed to the presenter factory.
   */
  private GsonProvider gsonProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The presenter is built at most once per component, on the first get(), from the model, the
   * view and four AppComponent providers.
   */
  private Provider<CaCheckPresenter> presenterProvider;

  private DaggerCaCheckComponent(Builder builder) {
    initialize(builder);
  }

  public static CaCheckComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor, and only creates provider objects. The DoubleCheck wrappers
   * call their factories on their first get().
   */
  private void initialize(final Builder builder) {

    // The inline assignment also keeps in its field the ImageLoaderProvider given to the model
    // factory.
    this.caCheckModelProvider = DoubleCheck.provider(CaCheckModelFactory.create(imageLoaderProvider = new ImageLoaderProvider(builder.appComponent)));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw (Provider) cast passes the model provider without a generic type check. This line
    // needs every provider above already assigned.
    this.presenterProvider = DoubleCheck.provider(CaCheckPresenterFactory.create((Provider) caCheckModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, gsonProvider, appManagerProvider));
  }

  @Override
  public void inject(CaCheckActivity fragment) {
    // The fragment parameter is the activity being injected. It is modified in place, and the
    // value injectMembers returns is dropped.
    injectMembers(fragment);
  }

  /**
   * The presenter goes in first. The Unused and BaseDependency objects are created new every time.
   */
  private CaCheckActivity injectMembers(CaCheckActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  /**
   * Both setters must be called before build(). Each build() returns a new component with its own
   * presenter.
   */
  private static final class Builder implements CaCheckComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private CaCheckContract.CaCheckContractView view;

    @Override
    public CaCheckComponent build() {
      // Checked before the view, so with neither input set the error names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CaCheckContract.CaCheckContractView.class.getCanonicalName() + " must be set");
      }  return new DaggerCaCheckComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is rejected here with NullPointerException rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CaCheckContract.CaCheckContractView view) {
      // Likewise for the view, and calling again replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Uncached: each get() calls appComponent.imageLoader() and throws NullPointerException on null.
   */
  private static class GsonProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get(), and a null return throws
   * NullPointerException.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches appComponent.application() anew on each get(), rejecting null.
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
   * No caching. appComponent.rxErrorHandler() is queried on each get(), and a null return throws
   * NullPointerException.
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
   * Fetches appComponent.appManager() anew on each get(), rejecting null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
