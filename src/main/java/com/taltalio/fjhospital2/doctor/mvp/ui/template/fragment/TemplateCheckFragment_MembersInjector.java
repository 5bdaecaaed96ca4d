/*
 * Dagger members injector for TemplateCheckFragment. It holds three providers and, in
 * injectMembers, takes one value from each. The presenter and the Unused value go into the
 * fragment through BaseFragment_MembersInjector, and the BaseDependency through
 * BaseFragmentMembersInjector.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.template.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragmentMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.presenter.TemplateCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateCheckFragment_MembersInjector implements MembersInjector<TemplateCheckFragment> {
    private final Provider<TemplateCheckPresenter> presenterProvider;

    private final Provider<Unused> unusedProvider;

    private final Provider<BaseDependency> unusedProvider2;

    public TemplateCheckFragment_MembersInjector(Provider<TemplateCheckPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
        this.presenterProvider = mPresenterProvider;
        this.unusedProvider = mUnusedProvider;
        this.unusedProvider2 = mUnusedProvider2;
    }

    /**
     * Returns a new injector on each call, keeping the given providers as they are.
     */
    public static MembersInjector<TemplateCheckFragment> create(Provider<TemplateCheckPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
        return new TemplateCheckFragment_MembersInjector(mPresenterProvider, mUnusedProvider, mUnusedProvider2);
    }

    @Override
    public void injectMembers(TemplateCheckFragment instance) {
        // Values are fetched at injection time, so the providers' scoping decides whether
        // instances are shared between fragments.
        BaseFragment_MembersInjector.injectMPresenter(instance, (TemplateCheckPresenter) this.presenterProvider.get());
        BaseFragment_MembersInjector.injectMUnused(instance, this.unusedProvider.get());
        BaseFragmentMembersInjector.injectBaseDependency(instance, this.unusedProvider2.get());
    }
}
