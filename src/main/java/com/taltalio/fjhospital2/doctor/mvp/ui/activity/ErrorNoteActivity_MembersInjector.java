/*
 * Fills the injectable members of an ErrorNoteActivity from five providers. create and the
 * constructor only keep the providers, and values are pulled when injectMembers runs, with one
 * get() call per provider per injection. The presenter and the Unused value are set through
 * BaseActivity_MembersInjector, the BaseDependency through YBaseActivityMembersInjector, and the
 * adapter and Gson through this class's own static setters.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import com.google.gson.Gson;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.adapter.ErrorNoteAdapter;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.presenter.ErrorNotePresenter;

import javax.inject.Provider;

public final class ErrorNoteActivity_MembersInjector implements dagger.MembersInjector<ErrorNoteActivity> {
  private final Provider<ErrorNotePresenter> presenterProvider;

  private final Provider<Unused> commonProvider;

  private final Provider<BaseDependency> baseProvider;

  private final Provider<ErrorNoteAdapter> adapterProvider;

  private final Provider<Gson> gsonProvider;

  public ErrorNoteActivity_MembersInjector(
      Provider<ErrorNotePresenter> presenterProvider,
      Provider<Unused> commonProvider,
      Provider<BaseDependency> baseProvider,
      Provider<ErrorNoteAdapter> adapterProvider,
      Provider<Gson> gsonProvider) {
    this.presenterProvider = presenterProvider;
    this.commonProvider = commonProvider;
    this.baseProvider = baseProvider;
    this.adapterProvider = adapterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static dagger.MembersInjector<ErrorNoteActivity> create(
      Provider<ErrorNotePresenter> presenterProvider,
      Provider<Unused> commonProvider,
      Provider<BaseDependency> baseProvider,
      Provider<ErrorNoteAdapter> adapterProvider,
      Provider<Gson> gsonProvider) {
    return new ErrorNoteActivity_MembersInjector(
            presenterProvider, commonProvider, baseProvider, adapterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ErrorNoteActivity instance) {
    // Base-class members are set first, from the BaseActivity level down, before the fields that
    // ErrorNoteActivity declares itself.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, commonProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, baseProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the package-visible adapter field directly, so the field cannot become private while
   * this setter assigns it; injectGson has the same tie to the gson field.
   */
  public static void injectAdapter(ErrorNoteActivity instance, ErrorNoteAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectGson(ErrorNoteActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
