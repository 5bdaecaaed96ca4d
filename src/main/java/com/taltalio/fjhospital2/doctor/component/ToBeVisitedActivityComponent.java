package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.ReservationContract;
import com.taltalio.fjhospital2.doctor.di.module.ToBeVisitedModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.visit.activity.ToBeVisitedActivity;

/**
 * Implemented by DaggerToBeVisitedActivityComponent, whose build() throws IllegalStateException
 * unless both appComponent and view were set.
 */
@com.jess.arms.b.c.a_2
@f.d_2(
    dependencies = com.jess.arms.b.a.a_2.class,
    modules = ToBeVisitedModule.class
)
public interface ToBeVisitedActivityComponent {
  void inject(ToBeVisitedActivity activity);

  @f.d_2.a_2
  interface Builder {
    Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

    @f.b_2
    Builder view(ReservationContract.View view);

    ToBeVisitedActivityComponent build();
  }
}
