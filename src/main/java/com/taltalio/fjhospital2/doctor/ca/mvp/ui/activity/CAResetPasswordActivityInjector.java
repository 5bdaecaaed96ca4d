/*
 * Gives a CAResetPasswordActivity its dependencies after creation. Three providers are captured as
 * final fields, and injectMembers is the only place they are read. It calls get() on each in turn
 * and passes the results to static helpers: first the base-activity ones for the presenter and
 * Unused value, then the YBase one for the BaseDependency.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAResetPasswordPresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CAResetPasswordActivityInjector implements MembersInjector<CAResetPasswordActivity> {
    private final Provider<CAResetPasswordPresenter> presenter;

    private final Provider<com.jess.arms.base.Unused> unusedProvider;

    private final Provider<BaseDependency> secondaryProvider;

    /**
     * Assignments only; no provider is invoked here, so building the injector cannot fail because
     * a dependency is not yet available.
     */
    public CAResetPasswordActivityInjector(Provider<CAResetPasswordPresenter> presenter,
                                            Provider<com.jess.arms.base.Unused> unusedProvider,
                                            Provider<BaseDependency> secondaryProvider) {
        this.presenter = presenter;
        this.unusedProvider = unusedProvider;
        this.secondaryProvider = secondaryProvider;
    }

    public static MembersInjector<CAResetPasswordActivity> create(Provider<CAResetPasswordPresenter> presenter,
                                                      Provider<com.jess.arms.base.Unused> unusedProvider,
                                                      Provider<BaseDependency> secondaryProvider) {
        // Takes the same arguments as the constructor and is typed as MembersInjector, so callers need not
        // name this class.
        return new CAResetPasswordActivityInjector(presenter, unusedProvider, secondaryProvider);
    }

    @Override
    public void injectMembers(CAResetPasswordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
        // If this provider throws, the two earlier values stay set and the exception propagates
        // out of injectMembers.
        YBaseActivityMembersInjector.injectBaseDependency(instance, secondaryProvider.get());
    }
}
