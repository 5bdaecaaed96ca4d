package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.OrderCountContract;
import com.taltalio.fjhospital2.doctor.di.module.WorkbenchModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.workbench.fragment.WorkbenchFragment;

/**
 * Implemented by DaggerWorkbenchFragmentComponent, whose build() throws IllegalStateException
 * unless both appComponent and view were set.
 */
@com.jess.arms.b.c.b_2
@f.d_2(
    dependencies = com.jess.arms.b.a.a_2.class,
    modules = WorkbenchModule.class
)
public interface WorkbenchFragmentComponent {
  void inject(WorkbenchFragment fragment);

  @f.d_2.a_2
  interface Builder {
    Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

    @f.b_2
    Builder view(OrderCountContract.View view);

    WorkbenchFragmentComponent build();
  }
}
