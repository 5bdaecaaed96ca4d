package com.taltalio.fjhospital2.doctor.ca.component;

import com.taltalio.fjhospital2.doctor.ca.module.CaCheckModule;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaCheckContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CaCheckActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Annotated with @FragmentScope where the other CA components here use @ActivityScope. Both the view and the app
 * component are still required.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = CaCheckModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CaCheckComponent {
    void inject(CaCheckActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance, so every object built here receives this same view.
         */
        @BindsInstance
        Builder view(CaCheckContract.CaCheckContractView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        CaCheckComponent build();
    }
}
