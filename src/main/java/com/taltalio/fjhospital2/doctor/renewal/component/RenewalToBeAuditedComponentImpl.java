/*
 * Builds the object graph for RenewalToBeAuditedActivity by hand, in the shape the
 * RenewalToBeAuditedComponent interface asks for. builder() returns a Builder that must get an
 * AppComponent and a view. build() then hands it to the private constructor, which runs
 * initialize() to wire the providers. Small adapter classes turn AppComponent accessors into
 * Providers. The two models and the presenter are wrapped in DoubleCheck, so each exists once per
 * component. inject() copies that presenter plus two fresh helper objects into the activity. All
 * state lives in provider fields set once in initialize().
 */
package com.taltalio.fjhospital2.doctor.renewal.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalUpdateContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalDetailModel;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalDetailModelFactory;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalToBeAuditedModel;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalToBeAuditedModelFactory;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalToBeAuditedPresenter;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalToBeAuditedPresenterFactory;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalToBeAuditedActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenewalToBeAuditedComponentImpl implements RenewalToBeAuditedComponent {
  /**
   * Supplies the IRepositoryManager from AppComponent; both model factories below receive it as
   * their first argument.
   */
  private ArmsAppManagerProvider appComponent;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<RenewalToBeAuditedModel> renewalToBeAuditedModelProvider;

  private Provider<RenewalUpdateContract.RenewalUpdateContractView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ArmsErrorHandlerProvider errorHandlerProvider;

  private ArmsServiceProvider armsServiceProvider;

  private Provider<RenewalDetailModel> renewalModelProvider;

  private Provider<RenewalToBeAuditedPresenter> renewalPresenterProvider;

  public static RenewalToBeAuditedComponent.RenewalToBeAuditedComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor; every provider the presenter needs is created before the
   * presenter factory reads them.
   */
  private void initialize(final Builder builder) {
    this.appComponent = new ArmsAppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes the factory: the first get() builds the model, and every later get() on
    // this component returns that same instance.
    this.renewalToBeAuditedModelProvider = DoubleCheck.provider(RenewalToBeAuditedModelFactory.create(appComponent, gsonProvider,applicationProvider));
    // Wraps the view passed to the builder; get() always returns that one object and never creates
    // a view.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.errorHandlerProvider = new ArmsErrorHandlerProvider(builder.appComponent);
    this.armsServiceProvider = new ArmsServiceProvider(builder.appComponent);
    // This second model takes only the repository adapter, unlike the audited model, which also
    // takes Gson and the Application.
    this.renewalModelProvider = DoubleCheck.provider(RenewalDetailModelFactory.create(appComponent));

    // Built last because it reads the provider fields set above; moving it earlier would hand the
    // factory null providers. The seven arguments are passed in the order the factory's create
    // method declares.
    this.renewalPresenterProvider =
        DoubleCheck.provider(
            RenewalToBeAuditedPresenterFactory.create(
                (Provider) renewalToBeAuditedModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                errorHandlerProvider,
                armsServiceProvider,
                renewalModelProvider));

  }

  private RenewalToBeAuditedActivity injectActivity(RenewalToBeAuditedActivity instance) {

    // Because the presenter provider is memoized, two activities injected through the same
    // component instance get the same presenter, while a new component yields a new one.
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        renewalPresenterProvider.get());

    // Unlike the presenter, a new Unused is created on every injection.
    BaseActivity_MembersInjector.injectMUnused(instance,new Unused());

    // A fresh BaseDependency is also created per injection.
    YBaseActivityMembersInjector.injectBaseDependency(
        instance,
        new BaseDependency());


    return instance;
  }

  @Override
  public void inject(RenewalToBeAuditedActivity activity) {
    injectActivity(activity);

  }

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already checked both
   * inputs.
   */
  private RenewalToBeAuditedComponentImpl(Builder builder) {


    initialize(builder);
  }

  private static final class Builder
      implements RenewalToBeAuditedComponent.RenewalToBeAuditedComponentBuilder {
    private AppComponent appComponent;

    private RenewalUpdateContract.RenewalUpdateContractView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once for null, so build() never
      // sees a null that was passed in.
      this.appComponent = Preconditions.checkNotNull(appComponent);

      return this;

    }

    @Override
    public Builder view(RenewalUpdateContract.RenewalUpdateContractView view) {
      // Same null rule as appComponent: a null view fails here rather than later in build().
      this.view = Preconditions.checkNotNull(view);

      return this;

    }

    @Override
    public RenewalToBeAuditedComponent build() {
      // Catches a setter that was never called. For example, builder().view(v).build() fails with
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            RenewalUpdateContract.RenewalUpdateContractView.class.getCanonicalName() + " must be set");
      }
      return new RenewalToBeAuditedComponentImpl(this);

    }
  }

  /**
   * Each adapter below holds the AppComponent and re-reads its accessor on every get() without
   * caching. A null from the accessor throws NullPointerException with the given message.
   */
  private static class ArmsAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ArmsAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");

    }
  }

  private static class GsonProvider implements Provider<Gson> {

    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");

    }
  }

  private static class ApplicationProvider implements Provider<Application> {

    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");

    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");

    }
  }

  /**
   * Supplies the ImageLoader from AppComponent, passed as the presenter factory's fifth argument.
   */
  private static class ArmsErrorHandlerProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ArmsErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");

    }
  }

  /**
   * Supplies the AppManager from AppComponent, passed as the presenter factory's sixth argument.
   */
  private static class ArmsServiceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ArmsServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");

    }
  }
}
