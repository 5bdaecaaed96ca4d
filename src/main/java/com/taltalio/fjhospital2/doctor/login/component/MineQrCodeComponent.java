/*
 * Declares the activity-scoped graph for MineQrCodeActivity, drawing on MineQrCodeModule and on
 * what AppComponent exposes.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.login.contract.DoctorCardContract;
import com.taltalio.fjhospital2.doctor.login.di.module.MineQrCodeModule;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.MineQrCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 二维码
 */
@ActivityScope
@Component(modules = MineQrCodeModule.class, dependencies = AppComponent.class)
public interface MineQrCodeComponent {
    /**
     * Injects the activity's fields.
     */
    void inject(MineQrCodeActivity activity);

    /**
     * The caller binds a DoctorCardContract.View2 instance and supplies AppComponent before
     * calling build.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DoctorCardContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        MineQrCodeComponent build();
    }
}
