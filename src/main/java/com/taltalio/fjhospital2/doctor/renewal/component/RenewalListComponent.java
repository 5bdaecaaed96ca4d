/*
 * Declares the fragment-scoped graph for RenewalListFragment on top of AppComponent.
 * MineRenewalAuditListModule serves the list model contract. Both builder calls are needed before
 * build(), after which inject() fills the fragment's injectable members.
 */
package com.taltalio.fjhospital2.doctor.renewal.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalListContract;
import com.taltalio.fjhospital2.doctor.renewal.module.MineRenewalAuditListModule;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.fragment.RenewalListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * etc:续方待审核列表
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MineRenewalAuditListModule.class)
public interface RenewalListComponent {
  void inject(RenewalListFragment fragment);
  @Component.Builder
  interface RenewalListComponentBuilder {
    RenewalListComponentBuilder appComponent(AppComponent appComponent);

    /**
     * Binds this exact list view instance, so whatever depends on the list view contract gets the
     * fragment's own view.
     */
    @BindsInstance
    RenewalListComponentBuilder view(RenewalListContract.RenewalListViewContract view);

    RenewalListComponent build();
  }
}
