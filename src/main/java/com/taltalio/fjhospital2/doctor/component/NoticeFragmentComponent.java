/*
 * Works under FragmentScope: a caller supplies the app component and the view, builds, and injects
 * NoticeFragment. FragmentScope bindings from NoticeModule exist once per built component.
 */
package com.taltalio.fjhospital2.doctor.component;

import com.taltalio.fjhospital2.doctor.contract.NoticeContract;
import com.taltalio.fjhospital2.doctor.di.module.NoticeModule;
import com.taltalio.fjhospital2.doctor.mvp.ui.notice.fragment.NoticeFragment;

/**
 * Injection into NoticeFragment, drawing on the app component and NoticeModule. Its builder takes
 * a NoticeContract.View2.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = NoticeModule.class
)
public interface NoticeFragmentComponent {
  void inject(NoticeFragment fragment);

  @dagger.Component.Builder
  interface Builder {
    /**
     * Registers the app component as a dependency whose exposed services NoticeModule's bindings
     * may request.
     */
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    @dagger.BindsInstance
    Builder view(NoticeContract.View2 view);

    NoticeFragmentComponent build();
  }
}
