package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.UnReadContract;
import com.taltalio.fjhospital2.doctor.di.module.MainModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.MainActivity;

/**
 * Injection into MainActivity, drawing on the app component and MainModule. Its builder takes an
 * UnReadContract.View.
 */
@com.jess.arms.b.c.a_2
@f.d_2(
    dependencies = com.jess.arms.b.a.a_2.class,
    modules = MainModule.class
)
public interface MainActivityComponent {
  void inject(MainActivity activity);

  @f.d_2.a_2
  interface Builder {
    Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

    @f.b_2
    Builder view(UnReadContract.View view);

    MainActivityComponent build();
  }
}
