/*
 * Declares the injector for ToBeVisitedActivity that DaggerToBeVisitedActivityComponent
 * implements. Its builder requires the app component and a ReservationContract.View2, and build()
 * throws IllegalStateException if either was not set.
 */
package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.ReservationContract;
import com.taltalio.fjhospital2.doctor.di.module.ToBeVisitedModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.visit.activity.ToBeVisitedActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = ToBeVisitedModule.class
)
public interface ToBeVisitedActivityComponent {
  void inject(ToBeVisitedActivity activity);

  @dagger.Component.Builder
  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    /**
     * Bound as an instance, so the presenter receives this exact view.
     */
    @dagger.BindsInstance
    Builder view(ReservationContract.View2 view);

    ToBeVisitedActivityComponent build();
  }
}
