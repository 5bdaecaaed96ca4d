/*
 * A caller gives the app component and the view, calls build(), then passes TemplateCheckFragment
 * to inject. TemplateCheckModule can use both the view and the app component's exposed services.
 */
package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.SurveyContract;
import com.taltalio.fjhospital2.doctor.di.module.TemplateCheckModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.template.fragment.TemplateCheckFragment;

/**
 * Injection into TemplateCheckFragment, drawing on the app component and TemplateCheckModule. Its
 * builder takes a SurveyContract.View2.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = TemplateCheckModule.class
)
public interface TemplateCheckFragmentComponent {
  /**
   * Fills the fragment's injected fields from this component's graph.
   */
  void inject(TemplateCheckFragment fragment);

  @dagger.Component.Builder
  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    @dagger.BindsInstance
    Builder view(SurveyContract.View2 view);

    TemplateCheckFragmentComponent build();
  }
}
