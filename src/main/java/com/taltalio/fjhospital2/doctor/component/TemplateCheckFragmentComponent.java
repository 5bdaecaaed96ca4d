package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.SurveyContract;
import com.taltalio.fjhospital2.doctor.di.module.TemplateCheckModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.template.fragment.TemplateCheckFragment;

/**
 * Injection into TemplateCheckFragment, drawing on the app component and TemplateCheckModule. Its
 * builder takes a SurveyContract.View.
 */
@com.jess.arms.b.c.a_2
@f.d_2(
    dependencies = com.jess.arms.b.a.a_2.class,
    modules = TemplateCheckModule.class
)
public interface TemplateCheckFragmentComponent {
  void inject(TemplateCheckFragment fragment);

  @f.d_2.a_2
  interface Builder {
    Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

    @f.b_2
    Builder view(SurveyContract.View view);

    TemplateCheckFragmentComponent build();
  }
}
