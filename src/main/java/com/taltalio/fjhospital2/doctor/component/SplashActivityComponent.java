package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.ProtocolContract;
import com.taltalio.fjhospital2.doctor.di.module.SplashModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.SplashActivity;

/**
 * Injection into SplashActivity, drawing on the app component and SplashModule. Its builder takes
 * a ProtocolContract.View.
 */
@com.jess.arms.b.c.a_2
@f.d_2(
    dependencies = com.jess.arms.b.a.a_2.class,
    modules = SplashModule.class
)
public interface SplashActivityComponent {
  void inject(SplashActivity activity);

  @f.d_2.a_2
  interface Builder {
    Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

    @f.b_2
    Builder view(ProtocolContract.View view);

    SplashActivityComponent build();
  }
}
