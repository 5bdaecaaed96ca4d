/*
 * Dagger members injector for AddCheckTemplateActivity. It holds three providers, and
 * injectMembers asks each for a value and stores it in the activity. The presenter and the Unused
 * value go through BaseActivity_MembersInjector, and the BaseDependency goes through
 * YBaseActivityMembersInjector.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.template;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.presenter.AddCheckTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCheckTemplateActivity_MembersInjector implements MembersInjector<AddCheckTemplateActivity> {
    private final Provider<AddCheckTemplatePresenter> presenterProvider;

    private final Provider<Unused> unusedProvider;

    private final Provider<BaseDependency> unusedProvider2;

    public AddCheckTemplateActivity_MembersInjector(Provider<AddCheckTemplatePresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
        this.presenterProvider = mPresenterProvider;
        this.unusedProvider = mUnusedProvider;
        this.unusedProvider2 = mUnusedProvider2;
    }

    /**
     * Returns a new injector on each call; the providers passed in are kept, not copied.
     */
    public static MembersInjector<AddCheckTemplateActivity> create(Provider<AddCheckTemplatePresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2) {
        return new AddCheckTemplateActivity_MembersInjector(mPresenterProvider, mUnusedProvider, mUnusedProvider2);
    }

    @Override
    public void injectMembers(AddCheckTemplateActivity instance) {
        // Each get() runs at injection time, so the providers' scoping decides whether an instance
        // is shared or new for each activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, (AddCheckTemplatePresenter) this.presenterProvider.get());
        BaseActivity_MembersInjector.injectMUnused(instance, this.unusedProvider.get());
        YBaseActivityMembersInjector.injectBaseDependency(instance, this.unusedProvider2.get());
    }
}
