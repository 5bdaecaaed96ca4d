/*
 * Builds the graph for the prescription history detail screen from an AppComponent and one view,
 * and injects a PrescriptionHistoryDetailActivity's presenter, base fields and drug adapter. The
 * model is created from the repository-manager provider alone. The presenter combines that model,
 * the view and four app-level providers. The model, presenter and adapter sit behind DoubleCheck,
 * so each exists at most once per component and only after first use. The app-level wrappers query
 * the AppComponent on every get() and turn a null into NullPointerException.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.adapter.RenewalDrugAdapter;
import com.taltalio.fjhospital2.doctor.prescription.di2.RenewalDetailDrugAdapterFactory;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryDetailContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.PrescriptionHistoryDetailModel;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.PrescriptionHistoryDetailModelFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.PrescriptionHistoryDetailPresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.PrescriptionHistoryDetailPresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.PrescriptionHistoryDetailActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.PrescriptionHistoryDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are written only by initialize, so the wiring cannot change after construction.
 */
@SuppressWarnings("all")
public final class DaggerPrescriptionHistoryDetailComponent implements PrescriptionHistoryDetailComponent {
  /**
   * Despite its name, this field holds the provider for appComponent.repositoryManager(), the model factory's only
   * input.
   */
  private ExecutorProvider appComponentHolder;

  /**
   * Cached model provider. The presenter factory receives it, so the presenter's model is created
   * once per component.
   */
  private Provider<PrescriptionHistoryDetailModel> prescriptionHistoryDetailModel;

  /**
   * Wraps the builder's view; every get() returns that same object.
   */
  private Provider<PrescriptionHistoryDetailContract.View2> prescriptionHistoryDetailView;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Goes to the presenter factory only. The model factory here takes nothing but the
   * repository-manager provider.
   */
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Injected into the activity's base mPresenter field.
   */
  private Provider<PrescriptionHistoryDetailPresenter> prescriptionHistoryDetailPresenter;

  /**
   * Holds a RenewalDrugAdapter made by RenewalDetailDrugAdapterFactory. That factory takes no
   * inputs, and caching makes repeated injection reuse one adapter.
   */
  private Provider<RenewalDrugAdapter> renewalDrugAdapter;

  /**
   * Private, so a component exists only after Builder.build() has confirmed both inputs are
   * present.
   */
  private DaggerPrescriptionHistoryDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder.
   */
  public static PrescriptionHistoryDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The statements must stay in dependency order: a factory created before its input field is
   * assigned would capture null. For example, the model field precedes the presenter factory that
   * receives it. Nothing is instantiated yet, because DoubleCheck waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponentHolder = new ExecutorProvider(builder.appComponent);
    // A single input here, so Gson and Application are not wired into this model.
    this.prescriptionHistoryDetailModel = DoubleCheck.provider(PrescriptionHistoryDetailModelFactory.create(appComponentHolder));
    // Null was already rejected by the builder, so the wrapped view is always present.
    this.prescriptionHistoryDetailView = InstanceFactory.create(builder.prescriptionHistoryDetailView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The raw cast passes the cached model provider without a generic check; the unchecked warning
    // is silenced on initialize.
    this.prescriptionHistoryDetailPresenter = DoubleCheck.provider(PrescriptionHistoryDetailPresenterFactory.create((Provider) prescriptionHistoryDetailModel, prescriptionHistoryDetailView, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    this.renewalDrugAdapter = DoubleCheck.provider(RenewalDetailDrugAdapterFactory.create());
  }

  /**
   * The activity is filled in place, so the returned value is dropped.
   */
  @Override
  public void inject(PrescriptionHistoryDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * The base fields go in first, then the drug adapter. The Unused and BaseDependency are new on each
   * call, while the presenter and the adapter are the cached instances.
   */
  private PrescriptionHistoryDetailActivity injectActivity(
      PrescriptionHistoryDetailActivity instance) {
    // On the first injection, this get() is what creates the presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, prescriptionHistoryDetailPresenter.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    // Receives the cached adapter, so a second injection passes the same object.
    PrescriptionHistoryDetailActivity_MembersInjector.injectDrugAdapter(instance, renewalDrugAdapter.get());
    return instance;
  }

  /**
   * Holds values until build(). Setters may run in any order, and calling one again replaces the
   * earlier value.
   */
  private static final class Builder implements PrescriptionHistoryDetailComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private PrescriptionHistoryDetailContract.View2 prescriptionHistoryDetailView;

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent builder) {
      this.appComponent = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public Builder setPrescriptionHistoryDetailView(
        PrescriptionHistoryDetailContract.View2 builder) {
      // A null argument throws NullPointerException here instead of at build().
      this.prescriptionHistoryDetailView = Preconditions.checkNotNull(builder);
      return this;
    }

    /**
     * Checks run AppComponent first. With only the view set, the message names AppComponent; with
     * only the AppComponent set, it names PrescriptionHistoryDetailContract.View2.
     */
    @Override
    public PrescriptionHistoryDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (prescriptionHistoryDetailView == null) {
        throw new IllegalStateException(PrescriptionHistoryDetailContract.View2.class.getCanonicalName() + " must be set");
      }
      // initialize copies what it needs, so later edits to this builder do not reach the
      // component.
      return new DaggerPrescriptionHistoryDetailComponent(this);
    }
  }

  /**
   * A null from appComponent.repositoryManager() throws NullPointerException with this message rather than
   * reaching the model.
   */
  private static class ExecutorProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExecutorProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // checkNotNull hands back its argument when it is not null, so the check and the return are
      // one expression.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null rule, for appComponent.rxErrorHandler().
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
   * Same null rule, for appComponent.application().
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
   * Same null rule, for appComponent.imageLoader().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // The result type is ImageLoader; the presenter factory takes it right after the Application
      // provider.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null rule, for appComponent.appManager().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // The result type is AppManager, the last argument to the presenter factory.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
