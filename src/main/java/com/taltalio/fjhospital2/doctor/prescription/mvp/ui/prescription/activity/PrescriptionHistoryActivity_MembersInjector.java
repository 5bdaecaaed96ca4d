/*
 * Fills the injectable fields of a PrescriptionHistoryActivity for Dagger, on top of the
 * base-class fields it shares with other activities. Four providers are kept from construction,
 * and injectMembers reads each one once per call. It passes the presenter, Unused and
 * BaseDependency values to the base injectors, then stores the session adapter directly on the
 * activity. The public static injectAdapter can set that one field without an injector instance.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.adapter.HistoryPrescriptionSessionAdapter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.PrescriptionHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrescriptionHistoryActivity_MembersInjector implements MembersInjector<PrescriptionHistoryActivity> {
  private final Provider<PrescriptionHistoryPresenter> presenterProvider;

  private final Provider<Unused> firstProvider;

  private final Provider<BaseDependency> secondProvider;

  private final Provider<HistoryPrescriptionSessionAdapter> adapterProvider;

  public PrescriptionHistoryActivity_MembersInjector(
      Provider<PrescriptionHistoryPresenter> presenterProvider, Provider<Unused> firstProvider,
      Provider<BaseDependency> secondProvider,
      Provider<HistoryPrescriptionSessionAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PrescriptionHistoryActivity> create(
      Provider<PrescriptionHistoryPresenter> presenterProvider, Provider<Unused> firstProvider,
      Provider<BaseDependency> secondProvider,
      Provider<HistoryPrescriptionSessionAdapter> adapterProvider) {
    return new PrescriptionHistoryActivity_MembersInjector(presenterProvider, firstProvider, secondProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PrescriptionHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, firstProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, secondProvider.get());
    // Runs after the inherited fields are set. The activity's sessionAdapter field must be
    // non-private for this direct write to compile.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PrescriptionHistoryActivity instance,
      HistoryPrescriptionSessionAdapter adapter) {
    // Plain field write with no null check: whatever the provider returned becomes the activity's
    // adapter, even if it is a scoped instance shared with other objects.
    instance.sessionAdapter = adapter;
  }
}
