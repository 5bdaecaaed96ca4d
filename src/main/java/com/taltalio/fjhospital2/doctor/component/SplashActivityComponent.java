/*
 * After both builder setters and build(), inject fills SplashActivity. Anything in SplashModule
 * annotated ActivityScope is kept once per component object.
 */
package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.ProtocolContract;
import com.taltalio.fjhospital2.doctor.di.module.SplashModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.SplashActivity;

/**
 * Injection into SplashActivity, drawing on the app component and SplashModule. Its builder takes
 * a ProtocolContract.View2.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = SplashModule.class
)
public interface SplashActivityComponent {
  void inject(SplashActivity activity);

  @dagger.Component.Builder
  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    @dagger.BindsInstance
    Builder view(ProtocolContract.View2 view);

    /**
     * Returns the finished component; it needs both setters called first.
     */
    SplashActivityComponent build();
  }
}
