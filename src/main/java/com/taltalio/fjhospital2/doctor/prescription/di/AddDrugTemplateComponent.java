/*
 * Declares the activity-scoped Dagger graph for AddDrugTemplateActivity, built from
 * AddDrugTemplateModule and the AppComponent dependency.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugTemplateContract;
import com.taltalio.fjhospital2.doctor.prescription.di2.AddDrugTemplateModule;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.AddDrugTemplateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddDrugTemplateModule.class, dependencies = AppComponent.class)
public interface AddDrugTemplateComponent {
    void inject(AddDrugTemplateActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound straight into the graph, so module providers can ask for
         * AddDrugTemplateContract.View2 without a module method for it.
         */
        @BindsInstance
        Builder view(AddDrugTemplateContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        AddDrugTemplateComponent build();
    }
}
