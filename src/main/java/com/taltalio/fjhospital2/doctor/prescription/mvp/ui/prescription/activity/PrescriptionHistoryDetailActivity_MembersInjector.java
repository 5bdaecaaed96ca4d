/*
 * Fills the injectable fields of a PrescriptionHistoryDetailActivity for Dagger. Each
 * injectMembers call reads the four providers given at construction once. The presenter, Unused
 * and BaseDependency values go through the base-class injectors, then the drug adapter is written
 * straight to the activity's drugAdapter field. This is how mPresenter and drugAdapter become
 * usable in initData.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.adapter.RenewalDrugAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.PrescriptionHistoryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescriptionHistoryDetailActivity_MembersInjector implements MembersInjector<PrescriptionHistoryDetailActivity> {
  private final Provider<PrescriptionHistoryDetailPresenter> presenterProvider;

  private final Provider<Unused> firstProvider;

  private final Provider<BaseDependency> secondProvider;

  private final Provider<RenewalDrugAdapter> drugAdapterProvider;

  public PrescriptionHistoryDetailActivity_MembersInjector(
      Provider<PrescriptionHistoryDetailPresenter> presenterProvider,
      Provider<Unused> firstProvider, Provider<BaseDependency> secondProvider,
      Provider<RenewalDrugAdapter> drugAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.drugAdapterProvider = drugAdapterProvider;
  }

  /**
   * Static factory that mirrors the constructor; it keeps no state beyond the providers.
   */
  public static MembersInjector<PrescriptionHistoryDetailActivity> create(
      Provider<PrescriptionHistoryDetailPresenter> presenterProvider,
      Provider<Unused> firstProvider, Provider<BaseDependency> secondProvider,
      Provider<RenewalDrugAdapter> drugAdapterProvider) {
    return new PrescriptionHistoryDetailActivity_MembersInjector(presenterProvider, firstProvider, secondProvider, drugAdapterProvider);
  }

  @Override
  public void injectMembers(PrescriptionHistoryDetailActivity instance) {
    // Inherited fields are set before the activity's own adapter. Each get() asks its provider
    // anew, so whether the presenter or adapter is shared depends on its binding scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, firstProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, secondProvider.get());
    injectDrugAdapter(instance, drugAdapterProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance; it does no null check.
   */
  public static void injectDrugAdapter(PrescriptionHistoryDetailActivity instance,
      RenewalDrugAdapter drugAdapter) {
    instance.drugAdapter = drugAdapter;
  }
}
