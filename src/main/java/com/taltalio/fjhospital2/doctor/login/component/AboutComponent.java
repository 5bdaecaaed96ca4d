package com.taltalio.fjhospital2.doctor.login.component;

import com.taltalio.fjhospital2.doctor.login.contract.AboutContract;
import com.taltalio.fjhospital2.doctor.login.di.module.AboutModule;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.AboutActivity;

/**
 * 关于页面 依赖注入
 */
@f.d_2(dependencies = com.jess.arms.b.a.a_2.class,modules = AboutModule.class)
@com.jess.arms.b.c.a_2
public interface AboutComponent {
    void inject(AboutActivity activity);

    /**
     * build() throws IllegalStateException unless both setView and setAppComponent were called.
     * Passing null to either setter throws at once.
     */
    @f.d_2.a_2
    public interface Builder{

        @f.b_2
        public Builder setView(AboutContract.View2 view);

        public Builder setAppComponent(com.jess.arms.b.a.a_2 appComponent) ;

        public AboutComponent build();
    }
}
