/*
 * Declares the component that injects DrugTemplateActivity, drawing on an AppComponent dependency
 * and TemplateDrugModule, with the drug template view bound as an instance.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import com.taltalio.fjhospital2.doctor.prescription.di2.TemplateDrugModule;
import com.taltalio.fjhospital2.doctor.prescription.contract.DrugTemplateSelectContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.DrugTemplateActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped with FragmentScope, so bindings carrying that scope are created once per instance of this
 * component.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(
    dependencies = {com.jess.arms.di.component.AppComponent.class},
    modules = TemplateDrugModule.class
)
public interface DrugTemplateComponent2 {
    void inject(DrugTemplateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setDrugTemplateView(DrugTemplateSelectContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        DrugTemplateComponent2 build();
    }
}
