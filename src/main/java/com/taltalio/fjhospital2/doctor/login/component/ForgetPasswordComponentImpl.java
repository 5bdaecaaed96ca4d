/*
 * Implements ForgetPasswordComponent by hand in Dagger's generated shape, wiring two presenters
 * into a ForgetPasswordActivity. The Builder needs an AppComponent, a ForgetPasswordContract.View2
 * and a CountContract.CountView. initialize() then builds the forget-password model and presenter
 * and a separate check-code model and presenter, all memoized. The two chains share the same
 * AppComponent-backed providers for the repository manager and the RxErrorHandler. Call order is
 * builder(), the three setters, build(), then inject().
 */
package com.taltalio.fjhospital2.doctor.login.component;

import android.app.Application;

import com.google.gson.Gson;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.core.contract.CountContract;
import com.taltalio.fjhospital2.doctor.core.mvp.model.CheckCodeModel;
import com.taltalio.fjhospital2.doctor.core.mvp.model.CheckCodeModelFactory;
import com.taltalio.fjhospital2.doctor.core.mvp.presenter.CheckCodePresenter;
import com.taltalio.fjhospital2.doctor.core.mvp.presenter.CheckCodePresenterFactory;
import com.taltalio.fjhospital2.doctor.login.contract.ForgetPasswordContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.ForgetPasswordModel;
import com.taltalio.fjhospital2.doctor.login.mvp.model.ForgetPasswordModelFactory;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.ForgetPasswordPresenter;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.ForgetPasswordPresenterFactory;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.ForgetPasswordActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.ForgetPasswordActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordComponentImpl implements ForgetPasswordComponent {
  /**
   * Returns the object given to Builder.activity(), not the view given to view().
   */
  private Provider<CountContract.CountView> countViewProvider;

  /**
   * Memoized, and injected into a field declared on the activity itself, separate from the base
   * presenter slot.
   */
  private Provider<CheckCodePresenter> checkCodePresenterProvider;

  /**
   * Built only from the repository manager provider, unlike the forget-password model, which also
   * takes Gson and Application.
   */
  private Provider<CheckCodeModel> checkCodeModelProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<ForgetPasswordModel> forgetPasswordModelProvider;

  private Provider<ForgetPasswordContract.View2> viewProvider;

  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ErrorListenerProvider errorListenerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Reachable only through Builder.build(), after all three inputs pass their checks.
   */
  private ForgetPasswordComponentImpl(Builder builder) {

    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, so separate builds never share inputs or memoized objects.
   */
  public static ForgetPasswordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

      // Assigned first because both model factories below take appManagerProvider. The check-code
      // model reuses this same instance rather than building its own.
      this.appManagerProvider = new AppManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);

      // The first get() creates the model, and later calls on this component return that same
      // object.
      this.forgetPasswordModelProvider = DoubleCheck.provider(ForgetPasswordModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

      this.viewProvider = InstanceFactory.create(builder.view);

      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.errorListenerProvider = new ErrorListenerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Positional arguments: model, view, error handler, Application, then the ImageLoader-typed
    // and AppManager-typed providers. Match slots by type when editing.
    this.forgetPasswordPresenterProvider =
            DoubleCheck.provider(
                    ForgetPasswordPresenterFactory.create(
                        (Provider) forgetPasswordModelProvider,
                        viewProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        errorListenerProvider,
                        imageLoaderProvider));

      // Each chain holds its own memoized model of a different type, so the two presenters never
      // share a model.
      this.checkCodeModelProvider = DoubleCheck.provider(CheckCodeModelFactory.create(appManagerProvider));

      // countView is distinct from view; build() rejected null, so this wraps a real object.
      this.countViewProvider = InstanceFactory.create(builder.countView);

    // Takes only three inputs: its model, the count view, and the same error-handler provider the
    // forget-password presenter uses. That is why rxErrorHandlerProvider must already be set at
    // this point.
    this.checkCodePresenterProvider =
            DoubleCheck.provider(
                    CheckCodePresenterFactory.create(
                        (Provider) checkCodeModelProvider, countViewProvider, rxErrorHandlerProvider));
  }

  /**
   * Returns nothing, so the activity handed back by the helper is dropped.
   */
  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  /**
   * The base presenter goes in first and the check-code presenter last. Both come from memoized
   * providers, so injecting again reuses the same objects, while Unused and BaseDependency are new
   * each time.
   */
  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, forgetPasswordPresenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    // This injector belongs to ForgetPasswordActivity itself and runs after the base-class fields
    // are set. Both presenter get() calls create their objects only on the first inject.
    ForgetPasswordActivity_MembersInjector.injectCheckCodePresenter(
        instance, checkCodePresenterProvider.get());
    return instance;
  }

  /**
   * Each setter overwrites the earlier value; activity() stores the count view, not an Activity.
   */
  private static final class Builder implements ForgetPasswordComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private CountContract.CountView countView;

    private ForgetPasswordContract.View2 view;

    @Override
    public ForgetPasswordComponent build() {
      // Checks run appComponent, then view, then countView. For example, with only appComponent
      // set, the message names ForgetPasswordContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ForgetPasswordContract.View2.class.getCanonicalName() + " must be set");
      }
      if (countView == null) {
        throw new IllegalStateException(CountContract.CountView.class.getCanonicalName() + " must be set");
      }
      return new ForgetPasswordComponentImpl(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(CountContract.CountView countView) {
      // Null fails here with NullPointerException, so build() only ever sees non-null or unset
      // values.
      this.countView = Preconditions.checkNotNull(countView);
      return this;
    }

    @Override
    public Builder view(ForgetPasswordContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() without caching. A null result throws
   * NullPointerException with the given message. The providers below apply the same rule to f(),
   * d(), g(), h() and a().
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
   * Provides the ImageLoader from imageLoader() and fills the forget-password presenter's fifth
   * slot.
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
   * Provides the AppManager from appManager() for the sixth slot.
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
