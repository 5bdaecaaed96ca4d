/*
 * Declares the activity-scoped Dagger component that injects AboutActivity from AppComponent plus
 * AboutModule. Callers give its Builder a view and an appComponent, then call build() and
 * inject().
 */
package com.taltalio.fjhospital2.doctor.login.component;

import com.taltalio.fjhospital2.doctor.login.contract.AboutContract;
import com.taltalio.fjhospital2.doctor.login.di.module.AboutModule;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.AboutActivity;

/**
 * 关于页面 依赖注入
 */
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class,modules = AboutModule.class)
@com.jess.arms.di.scope.ActivityScope
public interface AboutComponent {
    void inject(AboutActivity activity);

    @dagger.Component.Builder
    public interface Builder{

        @dagger.BindsInstance
        public Builder view(AboutContract.View2 view);

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) ;

        public AboutComponent build();
    }
}
