/*
 * A caller sets the app component and the view, calls build(), then passes an ErrorNoteActivity to
 * inject. Anything in ErrorNoteModule marked ActivityScope is then created once per built
 * component.
 */
package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.MessageContract;
import com.taltalio.fjhospital2.doctor.di.module.ErrorNoteModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.ErrorNoteActivity;

/**
 * Injection into ErrorNoteActivity, drawing on the app component and ErrorNoteModule. Its builder
 * takes a MessageContract.View2.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = ErrorNoteModule.class
)
public interface ErrorNoteActivityComponent {
  void inject(ErrorNoteActivity activity);

  @dagger.Component.Builder
  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    @dagger.BindsInstance
    Builder view(MessageContract.View2 view);

    ErrorNoteActivityComponent build();
  }
}
