/*
 * Wires MainActivity's dependencies behind the MainActivityComponent interface. A Builder collects
 * an AppComponent and an UnReadContract.View2, build() rejects a missing one, and the private
 * constructor creates all providers once. Provider classes that wrap AppComponent getters feed a
 * DoubleCheck-cached MainModel. That model, the view and four more AppComponent-backed providers
 * feed a DoubleCheck-cached MainPresenter. inject() then sets the presenter, a new Unused and a
 * new BaseDependency on the activity.
 */
package com.taltalio.fjhospital2.doctor.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.contract.UnReadContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.model.MainModel;
import com.taltalio.fjhospital2.doctor.mvp.model.MainModelFactory;
import com.taltalio.fjhospital2.doctor.mvp.presenter.MainPresenter;
import com.taltalio.fjhospital2.doctor.mvp.presenter.MainPresenterFactory;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.MainActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements MainActivityComponent {
  /**
   * Returns appComponent.repositoryManager(); MainModelFactory gets it as its first input.
   */
  private GsonProviderHolder gsonProviderHolder;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Holds the DoubleCheck-wrapped model, so a single MainModel serves every presenter request from
   * this component.
   */
  private Provider<MainModel> modelProvider;

  /**
   * Returns the exact view object given to the builder.
   */
  private Provider<UnReadContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  /**
   * Caches one MainPresenter per component. Building a new component yields a new presenter and
   * model.
   */
  private Provider<MainPresenter> presenterProvider;

  /**
   * The only way to obtain a DaggerMainComponent, because the constructor and Builder are private.
   */
  public static MainActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProviderHolder = new GsonProviderHolder(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Nothing is built here yet. The MainModel is created on the first get() and returned
    // unchanged afterwards.
    this.modelProvider = DoubleCheck.provider(MainModelFactory.create(gsonProviderHolder, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // The presenter shares the applicationProvider instance already given to the model, so both
    // read the same AppComponent getter.
    this.presenterProvider = DoubleCheck.provider(MainPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  /**
   * Only the presenter is reused across calls. The Unused and BaseDependency are new objects every
   * time.
   */
  private MainActivity injectActivity(MainActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectActivity(activity);
  }

  private DaggerMainComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * build() checks appComponent first, so when both inputs are missing the exception names
   * AppComponent.
   */
  private static final class Builder implements MainActivityComponent.Builder {
    private AppComponent appComponent;

    private UnReadContract.View2 view;

    @Override
    public MainActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(UnReadContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException right here, earlier than build()
      // would report the problem.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(UnReadContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Forwards to repositoryManager() each time. A null from AppComponent surfaces as a
   * NullPointerException with the message below, and the remaining provider classes follow the
   * same rule.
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

  /**
   * Supplies AppManager and is passed last to MainPresenterFactory.
   */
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
