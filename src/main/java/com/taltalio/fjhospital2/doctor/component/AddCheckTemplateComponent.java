/*
 * Declares an activity-scoped Dagger component that injects AddCheckTemplateActivity using
 * AddCheckTemplateModule and the app-wide AppComponent. Its builder must receive both the
 * AppComponent and a HomeContract.View2, which is bound as an instance.
 */
package com.taltalio.fjhospital2.doctor.component;

import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.contract.HomeContract;
import com.taltalio.fjhospital2.doctor.di.module.AddCheckTemplateModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.template.AddCheckTemplateActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = AddCheckTemplateModule.class, dependencies = AppComponent.class)
public interface AddCheckTemplateComponent {
	
	void inject(AddCheckTemplateActivity view);
	
	@Component.Builder
	interface Builder {
		
		@BindsInstance
		Builder view(HomeContract.View2 view);
		
		Builder appComponent(AppComponent appComponent);
		AddCheckTemplateComponent build();
	}
}
