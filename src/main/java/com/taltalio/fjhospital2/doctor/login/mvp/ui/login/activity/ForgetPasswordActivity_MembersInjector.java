/*
 * Fills the injected fields of ForgetPasswordActivity from four providers. The base presenter and
 * mUnused go through BaseActivity_MembersInjector, the base dependency through
 * YBaseActivityMembersInjector, and checkCodePresenter is written directly.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.core.mvp.presenter.CheckCodePresenter;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
    private final Provider<ForgetPasswordPresenter> presenterProvider;
    private final Provider<Unused> helperProvider;
    private final Provider<BaseDependency> baseDependencyProvider;
    private final Provider<CheckCodePresenter> checkCodePresenterProvider;

    /**
     * Keeps the providers in parameter order; only the fourth one feeds this class's own field.
     */
    public ForgetPasswordActivity_MembersInjector(Provider<ForgetPasswordPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2, Provider<CheckCodePresenter> mCheckCodePresenterProvider) {
        presenterProvider = mPresenterProvider;
        helperProvider = mUnusedProvider;
        baseDependencyProvider = mUnusedProvider2;
        checkCodePresenterProvider = mCheckCodePresenterProvider;
    }

    /**
     * Static factory that builds the same injector as the constructor.
     */
    public static MembersInjector<ForgetPasswordActivity> create(Provider<ForgetPasswordPresenter> mPresenterProvider, Provider<Unused> mUnusedProvider, Provider<BaseDependency> mUnusedProvider2, Provider<CheckCodePresenter> mCheckCodePresenterProvider) {
        return new ForgetPasswordActivity_MembersInjector(mPresenterProvider, mUnusedProvider, mUnusedProvider2, mCheckCodePresenterProvider);
    }

    public static void injectCheckCodePresenter(ForgetPasswordActivity instance, CheckCodePresenter mCheckCodePresenter) {
        // Writes the field directly, so checkCodePresenter must stay non-private and in this
        // package.
        instance.checkCodePresenter = mCheckCodePresenter;
    }

    @Override
    public void injectMembers(ForgetPasswordActivity instance) {
        // Each provider's get() is called once per injection, with the base-class fields set
        // before checkCodePresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseActivity_MembersInjector.injectMUnused(instance, helperProvider.get());
        YBaseActivityMembersInjector.injectBaseDependency(instance, baseDependencyProvider.get());
        injectCheckCodePresenter(instance, checkCodePresenterProvider.get());
    }
}
