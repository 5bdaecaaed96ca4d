/*
 * Wires the objects AddCheckTemplateActivity needs and injects them into it. Callers go through
 * builder(), supply an AppComponent and a HomeContract.View2, call build(), then call inject().
 * The constructor sets up every provider once. Six small providers forward to AppComponent getters
 * on each get(). The model and presenter providers are wrapped in DoubleCheck, so each is created
 * once per component instance. The presenter is built from the model, the view, the error handler,
 * the Application, the image loader and the AppManager.
 */
package com.taltalio.fjhospital2.doctor.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.contract.HomeContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.model.AddCheckTemplateModel;
import com.taltalio.fjhospital2.doctor.mvp.model.AddCheckTemplateModelFactory;
import com.taltalio.fjhospital2.doctor.mvp.presenter.AddCheckTemplatePresenter;
import com.taltalio.fjhospital2.doctor.mvp.presenter.AddCheckTemplatePresenterFactory;
import com.taltalio.fjhospital2.doctor.mvp.ui.template.AddCheckTemplateActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddCheckTemplateComponent implements AddCheckTemplateComponent {
  /**
   * Supplies the IRepositoryManager and is the first argument passed to the model factory.
   */
  private GsonProviderHolder gsonProviderHolder;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<AddCheckTemplateModel> modelProvider;

  private Provider<HomeContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Supplies the AppManager and is the last argument passed to the presenter factory.
   */
  private CacheProvider cacheProvider;

  private Provider<AddCheckTemplatePresenter> presenterProvider;

  /**
   * Each call returns a fresh, empty Builder, so separate components never share setter state.
   */
  public static AddCheckTemplateComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProviderHolder = new GsonProviderHolder(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes the model: the first get() builds it from the three providers, and
    // later calls return that same object, with locking for concurrent first calls.
    this.modelProvider = DoubleCheck.provider(AddCheckTemplateModelFactory.create(gsonProviderHolder, gsonProvider, applicationProvider));
    // Wraps the view that build() has already null-checked, so the presenter factory can read it
    // as a provider that returns the same object every time.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Also memoized, so the presenter and its model are created lazily on the first inject() and
    // then shared by every later injection through this component.
    this.presenterProvider = DoubleCheck.provider(AddCheckTemplatePresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  /**
   * The presenter comes from the cache. A new Unused and a new BaseDependency are made on every call.
   */
  private AddCheckTemplateActivity injectActivity(AddCheckTemplateActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(AddCheckTemplateActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so instances come only from Builder.build(), after both inputs have passed the null
   * checks.
   */
  private DaggerAddCheckTemplateComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Setters reject null at once with a NullPointerException. build() instead throws
   * IllegalStateException naming the type of any input whose setter was never called.
   */
  private static final class Builder implements AddCheckTemplateComponent.Builder {
    private AppComponent appComponent;

    private HomeContract.View2 view;

    @Override
    public AddCheckTemplateComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(HomeContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddCheckTemplateComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(HomeContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * This provider and the five below it hold no cache. Each get() calls one AppComponent getter,
   * and a null result throws a NullPointerException with the fixed message.
   */
  private static class GsonProviderHolder implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    GsonProviderHolder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
