package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.ChatContract;
import com.taltalio.fjhospital2.doctor.di.module.SystemNoteModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.SystemNoteActivity;

/**
 * Injection into SystemNoteActivity, drawing on the app component and SystemNoteModule. Its
 * builder takes a ChatContract.View.
 */
@com.jess.arms.b.c.a_2
@f.d_2(
    dependencies = com.jess.arms.b.a.a_2.class,
    modules = SystemNoteModule.class
)
public interface SystemNoteActivityComponent {
  void inject(SystemNoteActivity activity);

  @f.d_2.a_2
  interface Builder {
    Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

    @f.b_2
    Builder view(ChatContract.View view);

    SystemNoteActivityComponent build();
  }
}
