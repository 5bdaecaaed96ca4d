/*
 * Builds the objects the create-prescription activity needs and writes them into it. A caller
 * gives the builder an AppComponent and two views, and build() rejects any that is missing.
 * initialize() then links factories to the views and to small wrappers that read app-wide values
 * from the AppComponent. inject() pulls a presenter, an adapter and a batch presenter from
 * memoized providers and sets them, plus two objects made per call, on the activity. Because the
 * providers are memoized per component, every activity injected by one component receives the same
 * presenters and adapter, all bound to the views given at build time.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import android.app.Application;

import com.google.gson.Gson;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.adapter.AddPrescriptionAdapter;
import com.taltalio.fjhospital2.doctor.prescription.contract.CommonBatchPrescribeContract;
import com.taltalio.fjhospital2.doctor.prescription.contract.CreateNewPrescribeContract;
import com.taltalio.fjhospital2.doctor.prescription.di2.CreateNewPrescribeAdapterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.CommonBatchPrescribeModel;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.CommonBatchPrescribeModelFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.CreateNewPrescribeModel;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.CreateNewPrescribeModelFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.CommonBatchPrescribePresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.CommonBatchPrescribePresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.CreateNewPrescribePresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.CreateNewPrescribePresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.CreateNewPrescribeActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the create-prescription screen. Each component instance holds one model, one presenter and
 * one adapter of each kind. The two views come from the caller, and every AppComponent value is fetched
 * again on each use.
 */
public final class CreateNewPrescribeComponent2 implements CreateNewPrescribeComponent {
  /**
   * Memoized by DoubleCheck: the model is built at the first get(), and every later get() returns
   * that same instance.
   */
  private Provider<CreateNewPrescribeModel> createNewPrescribeModelProvider;

  private Provider<CreateNewPrescribePresenter> createNewPrescribePresenterProvider;

  /**
   * Wraps the view handed to the builder, so every get() returns that same object.
   */
  private Provider<CreateNewPrescribeContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Supplies AppComponent.imageLoader(), passed as the presenter factory's fifth argument.
   */
  private AppHttpClientProvider httpClientProvider;

  /**
   * Supplies AppComponent.appManager(), the last argument of the presenter factory.
   */
  private AppServiceProvider serviceProvider;

  private Provider<AddPrescriptionAdapter> addPrescriptionAdapterProvider;

  private Provider<CommonBatchPrescribeModel> commonBatchPrescribeModelProvider;

  private Provider<CommonBatchPrescribeContract.View2> batchViewProvider;

  private Provider<CommonBatchPrescribePresenter> commonBatchPrescribePresenterProvider;

  /**
   * Supplies AppComponent.repositoryManager(). Both model factories take it as their first
   * argument.
   */
  private AppDataProvider appDataProvider;

  private GsonProvider gsonProvider;

  /**
   * Private, so a component can only come from build(), which has already checked that all three
   * inputs are non-null.
   */
  private CreateNewPrescribeComponent2(CreateNewPrescribeComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * The returned builder needs appComponent, view and commonBatchView set, in any order, before
   * build().
   */
  public static CreateNewPrescribeComponent.Builder builder() {
    return new CreateNewPrescribeComponentBuilder();
  }

  /**
   * Each wrapper and view provider is assigned before the factory call that receives it. A field
   * read too early is still null, and the factory would then hold null. No model, presenter or
   * adapter is created here, because DoubleCheck defers each one to its first get().
   */
  private void initialize(final CreateNewPrescribeComponentBuilder builder) {
    this.appDataProvider = new AppDataProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.createNewPrescribeModelProvider = DoubleCheck.provider(CreateNewPrescribeModelFactory.create(appDataProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.createNewPrescribeView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new AppHttpClientProvider(builder.appComponent);
    this.serviceProvider = new AppServiceProvider(builder.appComponent);
    // The model provider is cast to a raw Provider, so its type argument is not checked at this
    // call. The arguments are, in order: model, view, error handler, Application, ImageLoader and
    // AppManager.
    this.createNewPrescribePresenterProvider = DoubleCheck.provider(CreateNewPrescribePresenterFactory.create((Provider) createNewPrescribeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, httpClientProvider, serviceProvider));
    // The adapter factory takes no inputs, so the memoized adapter depends on nothing from the
    // builder.
    this.addPrescriptionAdapterProvider = DoubleCheck.provider(CreateNewPrescribeAdapterFactory.create());
    this.commonBatchPrescribeModelProvider = DoubleCheck.provider(CommonBatchPrescribeModelFactory.create(appDataProvider, gsonProvider, applicationProvider));
    this.batchViewProvider = InstanceFactory.create(builder.commonBatchView);
    // The batch presenter takes only a model, a view and an error handler, not the application,
    // ImageLoader or AppManager providers.
    this.commonBatchPrescribePresenterProvider = DoubleCheck.provider(CommonBatchPrescribePresenterFactory.create((Provider) commonBatchPrescribeModelProvider, batchViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CreateNewPrescribeActivity activity) {
    // The helper's return value is discarded.
    injectCreateNewPrescribeActivity(activity);
  }

  private CreateNewPrescribeActivity injectCreateNewPrescribeActivity(CreateNewPrescribeActivity instance) {
    // The presenter is fetched first. On the first injection DoubleCheck creates it here, so any
    // exception thrown while it is built surfaces before any other field is set.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, createNewPrescribePresenterProvider.get());
    // A fresh Unused and BaseDependency are made on every injection and are never shared between
    // activities.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    // BaseDependency is set through this project's own injector, not the arms one.
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    // Memoized: a second inject() on this component hands over the same adapter instance, so two
    // activities would share one adapter.
    com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.CreateNewPrescribeActivity_MembersInjector.injectMAddPrescriptionAdapter(instance, addPrescriptionAdapterProvider.get());
    // The batch presenter is set last. If building it fails, the presenter and adapter set above
    // stay in place.
    com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.CreateNewPrescribeActivity_MembersInjector.injectMCommonBatchPrescribePresenter(instance, commonBatchPrescribePresenterProvider.get());
    return instance;
  }

  private static final class CreateNewPrescribeComponentBuilder implements CreateNewPrescribeComponent.Builder {
    /**
     * Stays null until the setter runs, and build() checks for that.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    private CreateNewPrescribeContract.View2 createNewPrescribeView;

    private CommonBatchPrescribeContract.View2 commonBatchView;

    @Override
    public CreateNewPrescribeComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null is refused here
      // rather than at build(). Calling the setter again replaces the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CreateNewPrescribeComponentBuilder view(CreateNewPrescribeContract.View2 view) {
      this.createNewPrescribeView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CreateNewPrescribeComponentBuilder commonBatchView(CommonBatchPrescribeContract.View2 view) {
      this.commonBatchView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CreateNewPrescribeComponent build() {
      // The checks run in field order and stop at the first gap. For example, with only view set,
      // the message is the AppComponent canonical name followed by " must be set", even though
      // commonBatchView is missing too.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (createNewPrescribeView == null) {
        throw new IllegalStateException(CreateNewPrescribeContract.View2.class.getCanonicalName() + " must be set");
      }
      if (commonBatchView == null) {
        throw new IllegalStateException(CommonBatchPrescribeContract.View2.class.getCanonicalName() + " must be set");
      }
      // The builder keeps its values. A second build() therefore yields a separate component with
      // its own memoized presenters and adapter, but with the same two views.
      return new CreateNewPrescribeComponent2(this);
    }
  }

  /**
   * These wrappers cache nothing. Each get() calls AppComponent again and throws NullPointerException with
   * the given message on null, so a missing value fails at first use, not at build().
   */
  private static class AppServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    /**
     * Kept for the wrapper's lifetime, and get() calls into it each time.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads AppComponent.imageLoader() on every get().
   */
  private static class AppHttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppHttpClientProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both presenters receive this wrapper, and each fetch asks AppComponent for the handler anew.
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
   * Used by both model factories and by the main presenter factory.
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
   * Used only by the two model factories.
   */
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

  /**
   * Reads AppComponent.repositoryManager(), the first input of both model factories.
   */
  private static class AppDataProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppDataProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
