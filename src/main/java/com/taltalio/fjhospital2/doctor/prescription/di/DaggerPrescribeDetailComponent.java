/*
 * Wires the prescription detail screen. A Builder collects an AppComponent and two view objects,
 * initialize turns them into a graph of providers, and inject() pulls values from that graph into
 * a PrescribeDetailActivity. AppComponent values are read through small wrapper providers that
 * reject null. The two models, two presenters and the adapter are each wrapped in DoubleCheck, so
 * one component instance creates each of them at most once. Nothing is built in initialize; the
 * first inject call creates the cached objects.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.adapter.PrescriptionCommonAdapter;
import com.taltalio.fjhospital2.doctor.prescription.di2.PrescriptionCommonAdapterFactory;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddPrescriptionContract;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescribeDetailContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddPrescriptionModel;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddPrescriptionModelFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.PrescribeDetailModel;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.PrescribeDetailModelFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddPrescriptionPresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddPrescriptionPresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.PrescribeDetailPresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.PrescribeDetailPresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.PrescribeDetailActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.PrescribeDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field below is assigned only in initialize and never reassigned, so the provider graph is
 * fixed for the life of one component instance.
 */
@SuppressWarnings("all")
public final class DaggerPrescribeDetailComponent implements PrescribeDetailComponent {
  private ExecutorProvider executorProvider;

  /**
   * Shared by both model factories, like the repository-manager and Application wrappers, so both
   * models read Gson from the same AppComponent.
   */
  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached model provider. The presenter factory receives this wrapper rather than a model, so
   * every get() on it returns the same model.
   */
  private Provider<PrescribeDetailModel> prescribeDetailModel;

  /**
   * Wraps the view object given to the builder; every get() returns that same object.
   */
  private Provider<PrescribeDetailContract.View2> prescribeDetailView;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Holds the ImageLoader provider despite its name. It goes into both presenter factories in the
   * slot after the Application provider.
   */
  private AppManagerProvider appManagerProvider;

  /**
   * Holds the AppManager provider; it is the last argument to both presenter factories.
   */
  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Injected into the activity's base mPresenter field.
   */
  private Provider<PrescribeDetailPresenter> prescribeDetailPresenter;

  /**
   * The adapter factory takes no inputs. DoubleCheck makes repeated injection hand the activity
   * the same adapter.
   */
  private Provider<PrescriptionCommonAdapter> prescriptionCommonAdapter;

  private Provider<AddPrescriptionModel> addPrescriptionModel;

  private Provider<AddPrescriptionContract.View2> addPrescriptionView;

  /**
   * A second presenter, for the add-prescription view. It is built from its own model and view but
   * from the same app-level providers as the detail presenter.
   */
  private Provider<AddPrescriptionPresenter> addPrescriptionPresenter;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that all three
   * inputs are set before initialize reads them.
   */
  private DaggerPrescribeDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder; builders share no state.
   */
  public static PrescribeDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each field is passed as an argument to a later factory, and a factory
   * created before its input would capture null. For example, the presenter factory is handed
   * prescribeDetailModel, so that field must already be assigned. Only providers are wired here;
   * DoubleCheck defers creating models, presenters and the adapter until their first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.executorProvider = new ExecutorProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Both models take the same three app-level providers, but each DoubleCheck keeps its own
    // instance, so the two models are separate objects.
    this.prescribeDetailModel = DoubleCheck.provider(PrescribeDetailModelFactory.create(executorProvider, gsonProvider, applicationProvider));
    // The builder has already rejected a null view, so InstanceFactory always wraps a real object
    // here.
    this.prescribeDetailView = InstanceFactory.create(builder.prescribeDetailView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The raw Provider cast passes the cached model provider without a generic type check. The
    // unchecked warning it raises is what the annotation on initialize silences.
    this.prescribeDetailPresenter = DoubleCheck.provider(PrescribeDetailPresenterFactory.create((Provider) prescribeDetailModel, prescribeDetailView, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    this.prescriptionCommonAdapter = DoubleCheck.provider(PrescriptionCommonAdapterFactory.create());
    this.addPrescriptionModel = DoubleCheck.provider(AddPrescriptionModelFactory.create(executorProvider, gsonProvider, applicationProvider));
    this.addPrescriptionView = InstanceFactory.create(builder.addPrescriptionView);
    // Receives the same rxErrorHandler, Application, ImageLoader and AppManager providers as the
    // detail presenter, so both presenters read from one AppComponent.
    this.addPrescriptionPresenter = DoubleCheck.provider(AddPrescriptionPresenterFactory.create((Provider) addPrescriptionModel, addPrescriptionView, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }

  /**
   * The activity is changed in place, so the value returned by injectActivity is not needed.
   */
  @Override
  public void inject(PrescribeDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * The base presenter is set first, then the shared fields, then this activity's own fields. The
   * Unused and BaseDependency are new on every call. The presenters and the adapter are the cached
   * ones, so injecting twice gives the same objects.
   */
  private PrescribeDetailActivity injectActivity(PrescribeDetailActivity instance) {
    // On the first injection, this get() is what creates the presenter, and through its factory
    // the model as well.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, prescribeDetailPresenter.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    PrescribeDetailActivity_MembersInjector.injectMPrescriptionCommonAdapter(instance, prescriptionCommonAdapter.get());
    PrescribeDetailActivity_MembersInjector.injectMAddPrescriptionPresenter(instance, addPrescriptionPresenter.get());
    return instance;
  }

  /**
   * Nothing is checked until build(). Setters can be called in any order, and a later call
   * replaces an earlier value.
   */
  private static final class Builder implements PrescribeDetailComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private PrescribeDetailContract.View2 prescribeDetailView;

    private AddPrescriptionContract.View2 addPrescriptionView;

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent builder) {
      // A null fails here at once with NullPointerException, rather than surfacing later in
      // build().
      this.appComponent = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public Builder setPrescribeDetailView(PrescribeDetailContract.View2 builder) {
      this.prescribeDetailView = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public Builder setAddPrescriptionView(AddPrescriptionContract.View2 builder) {
      this.addPrescriptionView = Preconditions.checkNotNull(builder);
      return this;
    }

    /**
     * The checks run in a fixed order. With only setAppComponent called, the exception names
     * PrescribeDetailContract.View2, not AddPrescriptionContract.View2.
     */
    @Override
    public PrescribeDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (prescribeDetailView == null) {
        throw new IllegalStateException(PrescribeDetailContract.View2.class.getCanonicalName() + " must be set");
      }
      if (addPrescriptionView == null) {
        throw new IllegalStateException(AddPrescriptionContract.View2.class.getCanonicalName() + " must be set");
      }
      // The component copies what it needs during initialize, so changing this builder afterwards
      // does not affect the built component.
      return new DaggerPrescribeDetailComponent(this);
    }
  }

  /**
   * Reads appComponent.repositoryManager() on every get(). A null result throws NullPointerException with the
   * message below instead of reaching a factory.
   */
  private static class ExecutorProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExecutorProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // checkNotNull returns its argument unchanged when it is not null, so the check and the
      // return are one expression.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same rule as ExecutorProvider, for appComponent.gson().
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same rule, for appComponent.application(). Both presenters and both models read through this one
   * provider.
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
   * Same rule, for appComponent.rxErrorHandler().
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
   * Same rule, for appComponent.imageLoader().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same rule, for appComponent.appManager().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // The result type is AppManager; the presenter factories receive this provider as their last
      // argument.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
