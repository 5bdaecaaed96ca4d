package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.ConsultContract;
import com.taltalio.fjhospital2.doctor.di.module.ToBeVisitedListModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.visit.fragment.ToBeVisitedListFragment;

/**
 * Implemented by DaggerToBeVisitedListFragmentComponent, whose build() throws
 * IllegalStateException unless both appComponent and view were set first.
 */
@com.jess.arms.b.c.b_2
@f.d_2(
    dependencies = com.jess.arms.b.a.a_2.class,
    modules = ToBeVisitedListModule.class
)
public interface ToBeVisitedListFragmentComponent {
  void inject(ToBeVisitedListFragment fragment);

  @f.d_2.a_2
  interface Builder {
    Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

    @f.b_2
    Builder view(ConsultContract.View view);

    ToBeVisitedListFragmentComponent build();
  }
}
