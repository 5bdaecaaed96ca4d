/*
 * Declares the FragmentScope injector for WorkbenchFragment, implemented by
 * DaggerWorkbenchFragmentComponent. Its builder needs the app component and an
 * OrderCountContract.View2 before build() succeeds.
 */
package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.OrderCountContract;
import com.taltalio.fjhospital2.doctor.di.module.WorkbenchModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.workbench.fragment.WorkbenchFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = WorkbenchModule.class
)
public interface WorkbenchFragmentComponent {
  void inject(WorkbenchFragment fragment);

  @dagger.Component.Builder
  interface Builder {
    /**
     * Passing null here throws NullPointerException at once rather than at build().
     */
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    @dagger.BindsInstance
    Builder view(OrderCountContract.View2 view);

    WorkbenchFragmentComponent build();
  }
}
