/*
 * Fills a SystemNoteActivity's injected members from five providers kept since construction. The
 * presenter and the Unused value go through BaseActivity_MembersInjector, and the BaseDependency
 * goes through YBaseActivityMembersInjector. The SystemNoteAdapter and Gson go through this
 * class's static setters, which assign the activity's package-visible fields. Each injectMembers
 * call asks every provider once, in that order.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import com.google.gson.Gson;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.adapter.SystemNoteAdapter;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.presenter.SystemNotePresenter;

import javax.inject.Provider;

public final class SystemNoteActivity_MembersInjector
    implements dagger.MembersInjector<SystemNoteActivity> {
  private final Provider<SystemNotePresenter> presenterProvider;

  private final Provider<Unused> commonProvider;

  private final Provider<BaseDependency> baseProvider;

  private final Provider<SystemNoteAdapter> adapterProvider;

  private final Provider<Gson> gsonProvider;

  public SystemNoteActivity_MembersInjector(
      Provider<SystemNotePresenter> presenterProvider,
      Provider<Unused> commonProvider,
      Provider<BaseDependency> baseProvider,
      Provider<SystemNoteAdapter> adapterProvider,
      Provider<Gson> gsonProvider) {
    this.presenterProvider = presenterProvider;
    this.commonProvider = commonProvider;
    this.baseProvider = baseProvider;
    this.adapterProvider = adapterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static dagger.MembersInjector<SystemNoteActivity> create(
      Provider<SystemNotePresenter> presenterProvider,
      Provider<Unused> commonProvider,
      Provider<BaseDependency> baseProvider,
      Provider<SystemNoteAdapter> adapterProvider,
      Provider<Gson> gsonProvider) {
    // The factory only wraps the providers; no value is resolved here.
    return new SystemNoteActivity_MembersInjector(
            presenterProvider, commonProvider, baseProvider, adapterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SystemNoteActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, commonProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, baseProvider.get());
    // The activity's own fields are set last, after everything its base classes hold.
    injectAdapter(instance, adapterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field by name, so renaming systemNoteAdapter or making it private breaks this
   * setter; injectGson has the same tie to gson.
   */
  public static void injectAdapter(SystemNoteActivity instance, SystemNoteAdapter adapter) {
    instance.systemNoteAdapter = adapter;
  }

  public static void injectGson(SystemNoteActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
