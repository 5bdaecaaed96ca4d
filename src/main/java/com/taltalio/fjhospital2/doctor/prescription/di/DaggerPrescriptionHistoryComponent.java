/*
 * Builds the object graph for the prescription history screen from an AppComponent and one view,
 * then fills a PrescriptionHistoryActivity's presenter, base fields and session adapter. The model
 * receives only the repository-manager provider, while the presenter gets the model, the view and
 * four app-level providers. The model, presenter and adapter are wrapped in DoubleCheck, so each
 * component instance makes them at most once, on first demand. The app-level wrappers re-read the
 * AppComponent on every get() and reject null. Builder.build() must succeed before any of this
 * runs, and it needs both inputs.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.adapter.HistoryPrescriptionSessionAdapter;
import com.taltalio.fjhospital2.doctor.prescription.di2.HistoryPrescriptionSessionAdapterFactory;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.PrescriptionHistoryModel;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.PrescriptionHistoryModelFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.PrescriptionHistoryPresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.PrescriptionHistoryPresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.PrescriptionHistoryActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.PrescriptionHistoryActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fields are assigned only in initialize, so the provider graph stays fixed for the life of
 * the component.
 */
@SuppressWarnings("all")
public final class DaggerPrescriptionHistoryComponent implements PrescriptionHistoryComponent {
  /**
   * Despite its name, this field holds the provider for appComponent.repositoryManager(). That is the only
   * app-component value the model factory receives.
   */
  private ExecutorProvider appComponentHolder;

  /**
   * Cached model provider. The presenter factory is handed this wrapper, so the presenter's model
   * is created once per component.
   */
  private Provider<PrescriptionHistoryModel> prescriptionHistoryModel;

  /**
   * Wraps the view from the builder; every get() returns that same object.
   */
  private Provider<PrescriptionHistoryContract.View2> prescriptionHistoryView;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Passed to the presenter only. The model factory here never receives the Application provider.
   */
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Injected into the activity's base mPresenter field.
   */
  private Provider<PrescriptionHistoryPresenter> prescriptionHistoryPresenter;

  /**
   * The factory takes no inputs. DoubleCheck gives every injection from this component the same
   * adapter.
   */
  private Provider<HistoryPrescriptionSessionAdapter> historyPrescriptionSessionAdapter;

  /**
   * Private, so construction goes through Builder.build(), which guarantees both inputs are
   * non-null before initialize reads them.
   */
  private DaggerPrescriptionHistoryComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder.
   */
  public static PrescriptionHistoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before the line that passes it on; the model field, for example,
   * must exist before the presenter factory receives it. No model, presenter or adapter is created
   * here, because DoubleCheck waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponentHolder = new ExecutorProvider(builder.appComponent);
    // Takes a single provider, so Gson and Application are not wired into this model.
    this.prescriptionHistoryModel = DoubleCheck.provider(PrescriptionHistoryModelFactory.create(appComponentHolder));
    // The builder has already rejected null, so the wrapped view is always present.
    this.prescriptionHistoryView = InstanceFactory.create(builder.prescriptionHistoryView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The raw cast passes the cached model provider without a generic check; the unchecked warning
    // it causes is silenced on initialize.
    this.prescriptionHistoryPresenter = DoubleCheck.provider(PrescriptionHistoryPresenterFactory.create((Provider) prescriptionHistoryModel, prescriptionHistoryView, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    this.historyPrescriptionSessionAdapter = DoubleCheck.provider(HistoryPrescriptionSessionAdapterFactory.create());
  }

  /**
   * The activity is filled in place, so the returned instance is ignored.
   */
  @Override
  public void inject(PrescriptionHistoryActivity activity) {
    injectActivity(activity);
  }

  /**
   * The base presenter and base fields are set before the activity's adapter. The Unused and
   * BaseDependency are created new on each call.
   */
  private PrescriptionHistoryActivity injectActivity(PrescriptionHistoryActivity instance) {
    // On the first injection, this get() is what creates the presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, prescriptionHistoryPresenter.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    // The adapter is the cached one, so a second injection passes the same adapter object.
    PrescriptionHistoryActivity_MembersInjector.injectAdapter(instance, historyPrescriptionSessionAdapter.get());
    return instance;
  }

  /**
   * Values are only stored until build(). Setters may come in any order, and a repeated call
   * overwrites the earlier value.
   */
  private static final class Builder implements PrescriptionHistoryComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private PrescriptionHistoryContract.View2 prescriptionHistoryView;

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent builder) {
      // A null argument throws NullPointerException at once, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public Builder setPrescriptionHistoryView(PrescriptionHistoryContract.View2 builder) {
      this.prescriptionHistoryView = Preconditions.checkNotNull(builder);
      return this;
    }

    /**
     * The AppComponent check runs first. With neither setter called, the message names
     * AppComponent, not the view contract.
     */
    @Override
    public PrescriptionHistoryComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (prescriptionHistoryView == null) {
        throw new IllegalStateException(PrescriptionHistoryContract.View2.class.getCanonicalName() + " must be set");
      }
      // initialize copies the needed values, so later changes to this builder do not reach the
      // built component.
      return new DaggerPrescriptionHistoryComponent(this);
    }
  }

  /**
   * A null from appComponent.repositoryManager() throws NullPointerException here instead of reaching the model.
   */
  private static class ExecutorProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExecutorProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // checkNotNull returns its argument when it is not null, so the check and the return are a
      // single expression.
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
      // The result type is ImageLoader; the presenter factory takes this provider in the slot
      // after the Application provider.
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
      // The result type is AppManager; it is the presenter factory's last argument.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
