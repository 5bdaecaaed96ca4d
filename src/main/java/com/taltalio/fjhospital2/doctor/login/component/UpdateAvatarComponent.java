/*
 * Declares the activity-scoped graph for UpdateAvatarActivity, built from UpdateAvatarModule and
 * AppComponent. DaggerUpdateAvatarComponent implements this interface.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.login.contract.UploadAvatarContract;
import com.taltalio.fjhospital2.doctor.login.di.module.UpdateAvatarModule;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.UpdateAvatarActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * UpdateAvatar相关Component
 */
@ActivityScope
@Component(modules = UpdateAvatarModule.class, dependencies = AppComponent.class)
public interface UpdateAvatarComponent {
    /**
     * The implementation sets the presenter, Unused and BaseDependency on the activity.
     */
    void inject(UpdateAvatarActivity activity);

    /**
     * The view and AppComponent must both be set before build, or build throws
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UploadAvatarContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        UpdateAvatarComponent build();
    }
}
