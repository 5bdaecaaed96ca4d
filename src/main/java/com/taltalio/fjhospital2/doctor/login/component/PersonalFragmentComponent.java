/*
 * Declares a fragment-scoped graph for PersonalFragment, combining PersonalModule with what
 * AppComponent exposes.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.taltalio.fjhospital2.doctor.login.contract.DoctorDetailContract;
import com.taltalio.fjhospital2.doctor.login.di.module.PersonalModule;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.fragment.PersonalFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * PersonalFragment相关component
 */
@FragmentScope
@Component(modules = PersonalModule.class, dependencies = AppComponent.class)
public interface PersonalFragmentComponent {
    /**
     * Injects the fragment's fields.
     */
    void inject(PersonalFragment fragment);

    /**
     * The caller binds a DoctorDetailContract.View2 instance and supplies AppComponent, then calls
     * build to get the component.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DoctorDetailContract.View2 view);

        Builder appComponent(AppComponent appComponent);
        PersonalFragmentComponent build();
    }
}
