/*
 * Set the app component and the view, call build(), then inject PatientActivity. Objects scoped
 * with ActivityScope in PatientModule are shared within one built component.
 */
package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.PatientContract;
import com.taltalio.fjhospital2.doctor.di.module.PatientModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.patient.PatientActivity;

/**
 * Injection into PatientActivity, drawing on the app component and PatientModule. Its builder
 * takes a PatientContract.View2.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = PatientModule.class
)
public interface PatientActivityComponent {
  void inject(PatientActivity activity);

  @dagger.Component.Builder
  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    /**
     * The view object passed here becomes a binding that PatientModule's providers and injected
     * constructors can request.
     */
    @dagger.BindsInstance
    Builder view(PatientContract.View2 view);

    PatientActivityComponent build();
  }
}
