/*
 * Declares the FragmentScope injector for ToBeVisitedListFragment, implemented by
 * DaggerToBeVisitedListFragmentComponent. Both builder values must be set, or build() throws
 * IllegalStateException.
 */
package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.ConsultContract;
import com.taltalio.fjhospital2.doctor.di.module.ToBeVisitedListModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.visit.fragment.ToBeVisitedListFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = ToBeVisitedListModule.class
)
public interface ToBeVisitedListFragmentComponent {
  /**
   * Each call reuses the component's cached presenter, so fragments injected through one component
   * share it.
   */
  void inject(ToBeVisitedListFragment fragment);

  @dagger.Component.Builder
  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    @dagger.BindsInstance
    Builder view(ConsultContract.View2 view);

    ToBeVisitedListFragmentComponent build();
  }
}
