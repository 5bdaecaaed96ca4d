/*
 * Declares the activity-scoped Dagger graph for AddDiseaseActivity: AddDiseaseModule supplies its
 * own objects and the app-wide AppComponent supplies shared ones. The builder takes the activity's
 * view and the app component, and inject fills the activity's fields.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDiseaseContract;
import com.taltalio.fjhospital2.doctor.prescription.di2.AddDiseaseModule;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.AddDiseaseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddDiseaseModule.class, dependencies = AppComponent.class)
public interface AddDiseaseComponent {
    void inject(AddDiseaseActivity activity);
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(AddDiseaseContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        AddDiseaseComponent build();
    }
}
