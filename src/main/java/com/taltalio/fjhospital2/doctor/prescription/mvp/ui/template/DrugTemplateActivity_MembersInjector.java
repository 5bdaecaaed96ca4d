/*
 * Fills the presenter, Unused and BaseDependency fields of a DrugTemplateActivity from three
 * stored providers. The constructor and create only keep the providers. injectMembers takes one
 * value from each, in that order, and passes it to the base-class helpers. initData calls
 * mPresenter, so injection has to run before it.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.TemplateDrugPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrugTemplateActivity_MembersInjector
    implements MembersInjector<DrugTemplateActivity> {
  private final Provider<TemplateDrugPresenter> presenterProvider;

  private final Provider<Unused> unusedProvider;

  private final Provider<BaseDependency> unusedProvider2;

  public DrugTemplateActivity_MembersInjector(Provider<TemplateDrugPresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    presenterProvider = mPresenterProvider;
    unusedProvider = mUnusedProvider;
    unusedProvider2 = mUnusedProvider2;
  }

  public static MembersInjector<DrugTemplateActivity> create(
      Provider<TemplateDrugPresenter> mPresenterProvider,
      Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
    return new DrugTemplateActivity_MembersInjector(mPresenterProvider, mUnusedProvider, mUnusedProvider2);
  }

  @Override
  public void injectMembers(DrugTemplateActivity instance) {
    // Each injection calls get() again, so injecting the same activity twice stores whatever the
    // provider returns on the second call.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
    YBaseActivityMembersInjector.injectBaseDependency(instance, unusedProvider2.get());
  }
}
