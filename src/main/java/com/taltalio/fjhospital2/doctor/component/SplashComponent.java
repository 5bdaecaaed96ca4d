/*
 * Builds the objects a SplashActivity needs from an AppComponent and a ProtocolContract.View2
 * given to its builder. The AppComponent's repository manager, Gson and Application feed a cached
 * SplashModel. That model, the view and four AppComponent services then feed a cached
 * SplashPresenter. The call order is builder(), both setters, build(), then inject. One
 * Application provider object is shared between the model and presenter factories.
 */
package com.taltalio.fjhospital2.doctor.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.Unused;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.contract.ProtocolContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.model.SplashModel;
import com.taltalio.fjhospital2.doctor.mvp.model.SplashModelFactory;
import com.taltalio.fjhospital2.doctor.mvp.presenter.SplashPresenter;
import com.taltalio.fjhospital2.doctor.mvp.presenter.SplashPresenterFactory;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.SplashActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashComponent implements SplashActivityComponent {
  private CacheProvider cacheProvider;

  /**
   * Created before splashModel because the model factory takes it along with cacheProvider and
   * applicationProvider.
   */
  private GsonProvider gsonProvider;

  private Provider<SplashModel> splashModel;

  private Provider<ProtocolContract.View2> view;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * A cached provider: the first get builds the presenter, and later gets on this component return
   * that same presenter.
   */
  private Provider<SplashPresenter> presenter;

  public static SplashActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * applicationProvider is assigned before the model because SplashModelFactory.create receives
   * it; moving that line below the model assignment would hand the factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model takes its providers in the order repository manager, Gson, Application, and
    // DoubleCheck makes it a single instance for this component.
    this.splashModel =
        DoubleCheck.provider(SplashModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the exact view object the builder received; every get returns it.
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Receives the same applicationProvider instance as the model, so both read
    // appComponent.application() through one object.
    this.presenter =
        DoubleCheck.provider(
            SplashPresenterFactory.create(
                (Provider) splashModel,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Fills the presenter, a new Unused and a new BaseDependency on each call; only the presenter is
   * reused when this component injects again.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  private SplashComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both setters reject null immediately with NullPointerException, while build rejects an unset
   * field with IllegalStateException; a component is created only when both are set.
   */
  private static final class Builder implements SplashActivityComponent.Builder {
    private AppComponent appComponent;

    private ProtocolContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ProtocolContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SplashActivityComponent build() {
      // appComponent is checked first, so when both inputs are missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ProtocolContract.View2.class.getCanonicalName() + " must be set");
      }
      // The new component copies what it needs from this builder in its constructor and keeps no
      // reference to the builder.
      return new SplashComponent(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get and stores nothing; a null result throws
   * NullPointerException. The providers below follow this pattern, each with its own AppComponent
   * method.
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
   * Reads appComponent.gson() on every get, so any value appComponent returns is picked up on each
   * call. A null return throws NullPointerException.
   */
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

  /**
   * Read by both the model and the presenter factories here, so a null application fails whichever
   * of them calls get first.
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

  /**
   * Only the presenter factory takes the error handler; the model does not.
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
   * Sixth argument of the presenter factory and not used anywhere else in this component.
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
