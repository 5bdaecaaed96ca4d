/*
 * Both builder values must be given before build(), after which inject fills MainActivity.
 * ActivityScope bindings from MainModule, if any, live as long as the built component object.
 */
package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.UnReadContract;
import com.taltalio.fjhospital2.doctor.di.module.MainModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.MainActivity;

/**
 * Injection into MainActivity, drawing on the app component and MainModule. Its builder takes an
 * UnReadContract.View2.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = MainModule.class
)
public interface MainActivityComponent {
  void inject(MainActivity activity);

  @dagger.Component.Builder
  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    /**
     * Makes the given view itself injectable within this component's graph.
     */
    @dagger.BindsInstance
    Builder view(UnReadContract.View2 view);

    MainActivityComponent build();
  }
}
