package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.PatientContract;
import com.taltalio.fjhospital2.doctor.di.module.PatientModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.patient.PatientActivity;

/**
 * Injection into PatientActivity, drawing on the app component and PatientModule. Its builder
 * takes a PatientContract.View.
 */
@com.jess.arms.b.c.a_2
@f.d_2(
    dependencies = com.jess.arms.b.a.a_2.class,
    modules = PatientModule.class
)
public interface PatientActivityComponent {
  void inject(PatientActivity activity);

  @f.d_2.a_2
  interface Builder {
    Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

    @f.b_2
    Builder view(PatientContract.View view);

    PatientActivityComponent build();
  }
}
