package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.NoticeContract;
import com.taltalio.fjhospital2.doctor.di.module.NoticeModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.notice.fragment.NoticeFragment;

/**
 * Injection into NoticeFragment, drawing on the app component and NoticeModule. Its builder takes
 * a NoticeContract.View.
 */
@com.jess.arms.b.c.b_2
@f.d_2(
    dependencies = com.jess.arms.b.a.a_2.class,
    modules = NoticeModule.class
)
public interface NoticeFragmentComponent {
  void inject(NoticeFragment fragment);

  @f.d_2.a_2
  interface Builder {
    Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

    @f.b_2
    Builder view(NoticeContract.View view);

    NoticeFragmentComponent build();
  }
}
