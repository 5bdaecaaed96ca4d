/*
 * Callers set both builder values, build, and pass SystemNoteActivity to inject. SystemNoteModule
 * bindings carrying ActivityScope are created once per built component.
 */
package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.ChatContract;
import com.taltalio.fjhospital2.doctor.di.module.SystemNoteModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.SystemNoteActivity;

/**
 * Injection into SystemNoteActivity, drawing on the app component and SystemNoteModule. Its
 * builder takes a ChatContract.View2.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = SystemNoteModule.class
)
public interface SystemNoteActivityComponent {
  void inject(SystemNoteActivity activity);

  @dagger.Component.Builder
  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    @dagger.BindsInstance
    Builder view(ChatContract.View2 view);

    SystemNoteActivityComponent build();
  }
}
