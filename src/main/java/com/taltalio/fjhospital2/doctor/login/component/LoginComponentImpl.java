/*
 * Fills a LoginActivity with a LoginPresenter and two per-injection helpers, written by hand in
 * Dagger's generated shape. The Builder takes an AppComponent and a LoginContract.View2, and
 * build() refuses to continue if either is missing. initialize() wraps AppComponent accessors in
 * small providers, memoizes the LoginModel on three of them, and memoizes the presenter on the
 * model, the view and the rest. Use builder(), then appComponent() and view() in any order, then
 * build() and inject().
 */
package com.taltalio.fjhospital2.doctor.login.component;

import android.app.Application;

import com.google.gson.Gson;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.contract.LoginContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.LoginModel;
import com.taltalio.fjhospital2.doctor.login.mvp.model.LoginModelFactory;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.LoginPresenter;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.LoginPresenterFactory;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.LoginActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginComponentImpl implements LoginComponent {
  /**
   * Holds one LoginModel per component instance once it is first requested.
   */
  private Provider<LoginModel> loginModelProvider;

  /**
   * Always answers with the same view that was passed to the Builder.
   */
  private Provider<LoginContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private ErrorListenerProvider errorListenerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming both inputs exist.
   */
  private LoginComponentImpl(Builder builder) {

    initialize(builder);
  }

  /**
   * Each call starts a fresh, empty Builder, so inputs are not carried over between builds.
   */
  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

      // The model factory below takes these three as arguments, so they must be set before it is
      // created or it would receive null fields.
      this.appManagerProvider = new AppManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);

      // DoubleCheck defers creation to the first get() and returns the cached model afterward.
      this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

      // The Builder's setter and build() both reject null, so this never wraps null.
      this.viewProvider = InstanceFactory.create(builder.view);

      // Only the presenter uses these three, so they may be created anywhere before it.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.errorListenerProvider = new ErrorListenerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The order of arguments matters: model, view, error handler, Application, the ImageLoader
    // supplier, then the AppManager supplier. The cast drops the model provider's generic type,
    // which the unchecked suppression on this method accepts.
    this.loginPresenterProvider =
            DoubleCheck.provider(
                    LoginPresenterFactory.create(
                        (Provider) loginModelProvider,
                        viewProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        errorListenerProvider,
                        imageLoaderProvider));
  }

  /**
   * The void signature discards the activity returned by the helper.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * The presenter is reused across calls. The Unused and BaseDependency objects are created anew on
   * each injection.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Triggers presenter creation on the first inject of this component; later injects get the
    // cached presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
      YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  private static final class Builder implements LoginComponent.Builder{
    private com.jess.arms.di.component.AppComponent appComponent;

    private LoginContract.View2 view;

    @Override
    public LoginComponent build() {
      // appComponent is checked before view, so an empty Builder reports the AppComponent message.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LoginContract.View2.class.getCanonicalName() + " must be set");
      }
      return new LoginComponentImpl(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null at once with NullPointerException; a later call replaces the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(), with no caching. A null result throws
   * NullPointerException with the given message. The other small providers below do the same for
   * f(), d(), g(), h() and a().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * get() returns the ImageLoader from imageLoader(), which fills the presenter's fifth argument.
   */
  private static class ErrorListenerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorListenerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * get() returns the AppManager from appManager(), which fills the sixth argument.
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
