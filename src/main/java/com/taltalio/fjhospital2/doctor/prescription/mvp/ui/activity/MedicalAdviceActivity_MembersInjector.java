/*
 * Fills the injectable fields of a MedicalAdviceActivity from ten providers. Three values go to
 * the base classes: a presenter, unusedProvider's value and a BaseDependency. The other seven fill
 * the activity's own fields: three adapters, an upload presenter, a list of image paths, a batch
 * prescribe presenter and a patient detail presenter. The constructor and create() only store the
 * providers, and injectMembers does the work by reading each provider once and passing the value
 * to a static setter. Each of the activity's own setters writes exactly one package-visible field
 * and is public, so it can be called without an injector instance.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.core.mvp.presenter.PatientDetailPresenter;
import com.taltalio.fjhospital2.doctor.core.mvp.presenter.UploadPresenter;
import com.taltalio.fjhospital2.doctor.prescription.adapter.AdviceDrugsAdapter;
import com.taltalio.fjhospital2.doctor.prescription.adapter.DiseaseAdapter;
import com.taltalio.fjhospital2.doctor.prescription.adapter.UploadImgAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.CommonBatchPrescribePresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.MedicalAdvicePresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MedicalAdviceActivity_MembersInjector implements MembersInjector<MedicalAdviceActivity> {
  private final Provider<MedicalAdvicePresenter> presenterProvider;

  private final Provider<com.jess.arms.base.Unused> unusedProvider;

  private final Provider<BaseDependency> unusedProvider2;

  private final Provider<UploadImgAdapter> uploadImgAdapterProvider;

  private final Provider<DiseaseAdapter> diseaseAdapterProvider;

  private final Provider<AdviceDrugsAdapter> adviceDrugsAdapterProvider;

  private final Provider<UploadPresenter> uploadPresenterProvider;

  /**
   * Supplies the list stored in imagePaths. The activity receives the very list object the
   * provider returns, so anything else holding that same instance sees the same contents.
   */
  private final Provider<List<String>> imgPathsProvider;

  private final Provider<CommonBatchPrescribePresenter> batchPresenterProvider;

  private final Provider<PatientDetailPresenter> patientDetailPresenterProvider;

  /**
   * Every parameter has a distinct provider type. Passing two providers in swapped positions
   * therefore fails to compile rather than injecting the wrong object.
   */
  public MedicalAdviceActivity_MembersInjector(
      Provider<MedicalAdvicePresenter> presenterProvider, Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> unusedProvider2, Provider<UploadImgAdapter> uploadImgAdapterProvider,
      Provider<DiseaseAdapter> diseaseAdapterProvider,
      Provider<AdviceDrugsAdapter> adviceDrugsAdapterProvider,
      Provider<UploadPresenter> uploadPresenterProvider, Provider<List<String>> imgPathsProvider,
      Provider<CommonBatchPrescribePresenter> batchPresenterProvider,
      Provider<PatientDetailPresenter> patientDetailPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.unusedProvider = unusedProvider;
    this.unusedProvider2 = unusedProvider2;
    this.uploadImgAdapterProvider = uploadImgAdapterProvider;
    this.diseaseAdapterProvider = diseaseAdapterProvider;
    this.adviceDrugsAdapterProvider = adviceDrugsAdapterProvider;
    this.uploadPresenterProvider = uploadPresenterProvider;
    this.imgPathsProvider = imgPathsProvider;
    this.batchPresenterProvider = batchPresenterProvider;
    this.patientDetailPresenterProvider = patientDetailPresenterProvider;
  }

  public static MembersInjector<MedicalAdviceActivity> create(
      Provider<MedicalAdvicePresenter> presenterProvider, Provider<com.jess.arms.base.Unused> unusedProvider,
      Provider<BaseDependency> unusedProvider2, Provider<UploadImgAdapter> uploadImgAdapterProvider,
      Provider<DiseaseAdapter> diseaseAdapterProvider,
      Provider<AdviceDrugsAdapter> adviceDrugsAdapterProvider,
      Provider<UploadPresenter> uploadPresenterProvider, Provider<List<String>> imgPathsProvider,
      Provider<CommonBatchPrescribePresenter> batchPresenterProvider,
      Provider<PatientDetailPresenter> patientDetailPresenterProvider) {
    return new MedicalAdviceActivity_MembersInjector(presenterProvider, unusedProvider, unusedProvider2, uploadImgAdapterProvider, diseaseAdapterProvider, adviceDrugsAdapterProvider, uploadPresenterProvider, imgPathsProvider, batchPresenterProvider, patientDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MedicalAdviceActivity instance) {
    // The three base-class values come first, then the activity's own fields in declaration order.
    // If a provider throws from get(), every field after it is left unset for this instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, unusedProvider2.get());
    injectMUploadImgAdapter(instance, uploadImgAdapterProvider.get());
    injectMDiseaseAdapter(instance, diseaseAdapterProvider.get());
    injectMAdviceDrugsAdapter(instance, adviceDrugsAdapterProvider.get());
    injectMUploadPresenter(instance, uploadPresenterProvider.get());
    // imgPathsProvider.get() is called once here, so the activity keeps that one list. A later
    // change in what the provider would return does not reach the activity unless injectMembers
    // runs again.
    injectMImgPaths(instance, imgPathsProvider.get());
    injectMCommonBatchPrescribePresenter(instance, batchPresenterProvider.get());
    injectMPatientDetailPresenter(instance, patientDetailPresenterProvider.get());
  }

  public static void injectMUploadImgAdapter(MedicalAdviceActivity instance,
      UploadImgAdapter mUploadImgAdapter) {
    instance.uploadImgAdapter = mUploadImgAdapter;
  }

  public static void injectMDiseaseAdapter(MedicalAdviceActivity instance,
      DiseaseAdapter mDiseaseAdapter) {
    instance.diseaseAdapter = mDiseaseAdapter;
  }

  /**
   * The setter is named after AdviceDrugsAdapter, but the field it fills is drugsAdapter. Search
   * by the field name when tracing where this adapter is used.
   */
  public static void injectMAdviceDrugsAdapter(MedicalAdviceActivity instance,
      AdviceDrugsAdapter mAdviceDrugsAdapter) {
    instance.drugsAdapter = mAdviceDrugsAdapter;
  }

  public static void injectMUploadPresenter(MedicalAdviceActivity instance,
      UploadPresenter mUploadPresenter) {
    instance.uploadPresenter = mUploadPresenter;
  }

  /**
   * Stores the given list reference as imagePaths without copying it. A null from the provider
   * becomes a null field.
   */
  public static void injectMImgPaths(MedicalAdviceActivity instance, List<String> mImgPaths) {
    instance.imagePaths = mImgPaths;
  }

  /**
   * Fills batchPresenter. CreateNewPrescribeActivity receives the same presenter type under the
   * field name presenter.
   */
  public static void injectMCommonBatchPrescribePresenter(MedicalAdviceActivity instance,
      CommonBatchPrescribePresenter mCommonBatchPrescribePresenter) {
    instance.batchPresenter = mCommonBatchPrescribePresenter;
  }

  /**
   * Fills patientPresenter. Like the other setters, it needs no injector instance and accepts any
   * PatientDetailPresenter, including null.
   */
  public static void injectMPatientDetailPresenter(MedicalAdviceActivity instance,
      PatientDetailPresenter mPatientDetailPresenter) {
    instance.patientPresenter = mPatientDetailPresenter;
  }
}
