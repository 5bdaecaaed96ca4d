package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.MessageContract;
import com.taltalio.fjhospital2.doctor.di.module.ErrorNoteModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.ErrorNoteActivity;

/**
 * Injection into ErrorNoteActivity, drawing on the app component and ErrorNoteModule. Its builder
 * takes a MessageContract.View.
 */
@com.jess.arms.b.c.a_2
@f.d_2(
    dependencies = com.jess.arms.b.a.a_2.class,
    modules = ErrorNoteModule.class
)
public interface ErrorNoteActivityComponent {
  void inject(ErrorNoteActivity activity);

  @f.d_2.a_2
  interface Builder {
    Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

    @f.b_2
    Builder view(MessageContract.View view);

    ErrorNoteActivityComponent build();
  }
}
