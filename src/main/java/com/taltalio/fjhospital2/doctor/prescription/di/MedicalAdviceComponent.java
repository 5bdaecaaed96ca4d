/*
 * Builds and injects the objects the medical advice activity uses. The builder takes an
 * AppComponent and four views: advice, batch prescribe, upload and patient detail. build() rejects
 * any that is missing. initialize() links four memoized model and presenter pairs, three adapters
 * and a string list to those views and to wrappers that read app-wide values from the
 * AppComponent. inject() pulls each one and writes it into the activity, along with two objects
 * made per call. Each presenter gets its own view, but all four receive the same error-handler
 * wrapper, and all four models receive the same repository-manager wrapper.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import android.app.Application;

import com.google.gson.Gson;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.core.contract.PatientDetailContract;
import com.taltalio.fjhospital2.doctor.core.contract.UploadContract;
import com.taltalio.fjhospital2.doctor.core.mvp.model.PatientDetailModel;
import com.taltalio.fjhospital2.doctor.core.mvp.model.PatientDetailModelFactory;
import com.taltalio.fjhospital2.doctor.core.mvp.model.UploadModel;
import com.taltalio.fjhospital2.doctor.core.mvp.model.UploadModelFactory;
import com.taltalio.fjhospital2.doctor.core.mvp.presenter.PatientDetailPresenter;
import com.taltalio.fjhospital2.doctor.core.mvp.presenter.PatientDetailPresenterFactory;
import com.taltalio.fjhospital2.doctor.core.mvp.presenter.UploadPresenter;
import com.taltalio.fjhospital2.doctor.core.mvp.presenter.UploadPresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.adapter.AdviceDrugsAdapter;
import com.taltalio.fjhospital2.doctor.prescription.adapter.DiseaseAdapter;
import com.taltalio.fjhospital2.doctor.prescription.adapter.UploadImgAdapter;
import com.taltalio.fjhospital2.doctor.prescription.contract.CommonBatchPrescribeContract;
import com.taltalio.fjhospital2.doctor.prescription.contract.MedicalAdviceContract;
import com.taltalio.fjhospital2.doctor.prescription.di2.AdviceDrugsAdapterFactory;
import com.taltalio.fjhospital2.doctor.prescription.di2.DiseaseAdapterFactory;
import com.taltalio.fjhospital2.doctor.prescription.di2.StringListFactory;
import com.taltalio.fjhospital2.doctor.prescription.di2.UploadImgAdapterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.CommonBatchPrescribeModel;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.CommonBatchPrescribeModelFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.MedicalAdviceModel;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.MedicalAdviceModelFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.CommonBatchPrescribePresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.CommonBatchPrescribePresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.MedicalAdvicePresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.MedicalAdvicePresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.MedicalAdviceActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.MedicalAdviceActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the medical advice activity with three presenters on one screen: advice, upload and batch
 * prescribe. It also supplies three adapters and a path list. Every presenter and adapter is
 * memoized per component instance, the four views come from the caller, and AppComponent values are fetched
 * on each use.
 */
public final class MedicalAdviceComponent implements MedicalAdviceComponent2 {
  /**
   * Built once at the first get() from the repository manager, Gson and Application wrappers.
   */
  private Provider<MedicalAdviceModel> medicalAdviceModelProvider;

  private Provider<MedicalAdvicePresenter> medicalAdvicePresenterProvider;

  /**
   * Holds the advice view. The other three views each have their own provider field below.
   */
  private Provider<MedicalAdviceContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private AppHttpClientProvider httpClientProvider;

  /**
   * Supplies AppComponent.appManager(). Only the advice and upload presenters receive it.
   */
  private AppServiceProvider serviceProvider;

  /**
   * The three adapter providers use factories with no inputs. Each adapter is made once per
   * component, at its first get().
   */
  private Provider<UploadImgAdapter> uploadImgAdapterProvider;

  private Provider<DiseaseAdapter> diseaseAdapterProvider;

  private Provider<AdviceDrugsAdapter> adviceDrugsAdapterProvider;

  private AppDataProvider appDataProvider;

  /**
   * Built from the repository-manager wrapper alone and then reused.
   */
  private Provider<UploadModel> uploadModelProvider;

  /**
   * Always returns the upload view passed to setUploadView.
   */
  private Provider<UploadContract.UploadView> uploadViewProvider;

  private Provider<UploadPresenter> uploadPresenterProvider;

  /**
   * Memoized, so the same List instance is given to every activity this component injects.
   */
  private Provider<List<String>> stringListProvider;

  private GsonProvider gsonProvider;

  /**
   * Uses the same three inputs as the advice model, but it is a separate memoized instance.
   */
  private Provider<CommonBatchPrescribeModel> commonBatchPrescribeModelProvider;

  private Provider<CommonBatchPrescribeContract.View2> commonBatchViewProvider;

  /**
   * Receives only a model, a view and the error handler, like the patient detail presenter.
   */
  private Provider<CommonBatchPrescribePresenter> commonBatchPrescribePresenterProvider;

  private Provider<PatientDetailModel> patientDetailModelProvider;

  /**
   * Always returns the view passed to setPatientDetailView.
   */
  private Provider<PatientDetailContract.PatientDetailView> patientDetailViewProvider;

  /**
   * The patient detail trio is assigned last in initialize() and injected last.
   */
  private Provider<PatientDetailPresenter> patientDetailPresenterProvider;

  /**
   * Private, so a component can only come from build() after all five inputs pass their null
   * checks.
   */
  private MedicalAdviceComponent(MedicalAdviceComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * The returned builder needs setAppComponent and all four view setters, in any order, before
   * build().
   */
  public static MedicalAdviceComponent2.Builder builder() {
    return new MedicalAdviceComponentBuilder();
  }

  /**
   * Each provider field must be assigned before any factory line that receives it. The model,
   * view, AppComponent wrappers and upload providers all precede their presenters for that reason. A wrong
   * order passes null and fails only at the first get().
   */
  private void initialize(final MedicalAdviceComponentBuilder builder) {
    this.appDataProvider = new AppDataProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck defers creation to the first get(), so nothing is built while initialize() runs.
    this.medicalAdviceModelProvider = DoubleCheck.provider(MedicalAdviceModelFactory.create(appDataProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.medicalAdviceView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new AppHttpClientProvider(builder.appComponent);
    this.serviceProvider = new AppServiceProvider(builder.appComponent);
    // The advice and upload presenters take the same six kinds of input. Since the AppComponent wrappers
    // cache nothing, each presenter gets whatever AppComponent returns at its own creation time.
    this.medicalAdvicePresenterProvider = DoubleCheck.provider(MedicalAdvicePresenterFactory.create((Provider) medicalAdviceModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, httpClientProvider, serviceProvider));
    // These three adapters have no inputs, so their place in this sequence does not matter.
    this.uploadImgAdapterProvider = DoubleCheck.provider(UploadImgAdapterFactory.create());
    this.diseaseAdapterProvider = DoubleCheck.provider(DiseaseAdapterFactory.create());
    this.adviceDrugsAdapterProvider = DoubleCheck.provider(AdviceDrugsAdapterFactory.create());
    // The upload model and patient detail model both take only the IRepositoryManager provider.
    this.uploadModelProvider = DoubleCheck.provider(UploadModelFactory.create(appDataProvider));
    this.uploadViewProvider = InstanceFactory.create(builder.uploadView);
    // The upload model provider is cast to a raw Provider, so its type argument is not checked
    // here. The argument order matches the advice presenter's.
    this.uploadPresenterProvider = DoubleCheck.provider(UploadPresenterFactory.create((Provider) uploadModelProvider, uploadViewProvider, rxErrorHandlerProvider, applicationProvider, httpClientProvider, serviceProvider));
    // Like the adapters, the list needs no inputs.
    this.stringListProvider = DoubleCheck.provider(StringListFactory.create());
    this.commonBatchPrescribeModelProvider = DoubleCheck.provider(CommonBatchPrescribeModelFactory.create(appDataProvider, gsonProvider, applicationProvider));
    this.commonBatchViewProvider = InstanceFactory.create(builder.commonBatchView);
    // This presenter gets no Application, ImageLoader or AppManager, only the error-handler
    // wrapper shared with the other presenters.
    this.commonBatchPrescribePresenterProvider = DoubleCheck.provider(CommonBatchPrescribePresenterFactory.create((Provider) commonBatchPrescribeModelProvider, commonBatchViewProvider, rxErrorHandlerProvider));
    this.patientDetailModelProvider = DoubleCheck.provider(PatientDetailModelFactory.create(appDataProvider));
    this.patientDetailViewProvider = InstanceFactory.create(builder.patientDetailView);
    // Same three-input shape as the batch presenter, but with its own model and view.
    this.patientDetailPresenterProvider = DoubleCheck.provider(PatientDetailPresenterFactory.create((Provider) patientDetailModelProvider, patientDetailViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MedicalAdviceActivity activity) {
    // The helper's return value is discarded.
    injectMedicalAdviceActivity(activity);
  }

  /**
   * The get() calls below first create all three presenters, their models and the adapters, in the
   * order listed. If any AppComponent call returns null along the way, injection stops with
   * NullPointerException and later fields stay unset.
   */
  private MedicalAdviceActivity injectMedicalAdviceActivity(MedicalAdviceActivity instance) {
    // The advice presenter fills the base class's presenter field. The other three presenters go
    // into activity-specific fields below.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, medicalAdvicePresenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    // Unused and BaseDependency are made anew on every call. Everything after this line is reused
    // across injections.
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    // The adapters are set in this order: upload image, disease, advice drugs.
    MedicalAdviceActivity_MembersInjector.injectMUploadImgAdapter(instance, uploadImgAdapterProvider.get());
    MedicalAdviceActivity_MembersInjector.injectMDiseaseAdapter(instance, diseaseAdapterProvider.get());
    MedicalAdviceActivity_MembersInjector.injectMAdviceDrugsAdapter(instance, adviceDrugsAdapterProvider.get());
    // The upload presenter is fetched after the adapters, so a failure while building it leaves
    // the adapters already set.
    MedicalAdviceActivity_MembersInjector.injectMUploadPresenter(instance, uploadPresenterProvider.get());
    // The shared string list is injected as mImgPaths.
    MedicalAdviceActivity_MembersInjector.injectMImgPaths(instance, stringListProvider.get());
    MedicalAdviceActivity_MembersInjector.injectMCommonBatchPrescribePresenter(instance, commonBatchPrescribePresenterProvider.get());
    // The patient detail presenter is set last, after every other field.
    MedicalAdviceActivity_MembersInjector.injectMPatientDetailPresenter(instance, patientDetailPresenterProvider.get());
    return instance;
  }

  private static final class MedicalAdviceComponentBuilder implements MedicalAdviceComponent2.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private MedicalAdviceContract.View2 medicalAdviceView;

    private CommonBatchPrescribeContract.View2 commonBatchView;

    private UploadContract.UploadView uploadView;

    private PatientDetailContract.PatientDetailView patientDetailView;

    @Override
    public MedicalAdviceComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once for a null argument. A repeat call
      // replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MedicalAdviceComponentBuilder setMedicalAdviceView(MedicalAdviceContract.View2 view) {
      // The same rule applies to each view setter: a null is refused here and never reaches
      // build().
      this.medicalAdviceView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MedicalAdviceComponentBuilder setCommonBatchPrescribeView(CommonBatchPrescribeContract.View2 view) {
      this.commonBatchView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MedicalAdviceComponentBuilder setUploadView(UploadContract.UploadView view) {
      this.uploadView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MedicalAdviceComponentBuilder setPatientDetailView(PatientDetailContract.PatientDetailView view) {
      this.patientDetailView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MedicalAdviceComponent2 build() {
      // The checks run in this order: AppComponent, advice view, batch view, upload view, patient
      // detail view. For example, with only AppComponent and the advice view set, the message
      // names CommonBatchPrescribeContract.View2, even though the upload and patient detail views
      // are missing too.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (medicalAdviceView == null) {
        throw new IllegalStateException(MedicalAdviceContract.View2.class.getCanonicalName() + " must be set");
      }
      if (commonBatchView == null) {
        throw new IllegalStateException(CommonBatchPrescribeContract.View2.class.getCanonicalName() + " must be set");
      }
      if (uploadView == null) {
        throw new IllegalStateException(UploadContract.UploadView.class.getCanonicalName() + " must be set");
      }
      if (patientDetailView == null) {
        throw new IllegalStateException(PatientDetailContract.PatientDetailView.class.getCanonicalName() + " must be set");
      }
      // The builder keeps its fields, so another build() makes a new component with fresh memoized
      // objects but the same four views.
      return new MedicalAdviceComponent(this);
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
   * Reads AppComponent.imageLoader(). Only the advice and upload presenters receive it.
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
   * All four presenters receive this wrapper, and each get() asks AppComponent anew.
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
   * Used by the advice and batch models and by the advice and upload presenters.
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
   * Used only by the advice and batch model factories.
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
   * All four model factories take this wrapper, reading AppComponent.repositoryManager() on each
   * get().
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
