package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.jess.arms.base.c_2;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAModifyPasswordPresenter;
import com.taltalio.fjhospital2.doctor.core.base.CoreActivityInjector;
import com.taltalio.fjhospital2.doctor.core.base.UnusedDependency;

import f.g_2;
import javax.inject.Provider;

/**
 * Injector for CAModifyPasswordActivity. It keeps no state beyond its three final provider
 * references.
 */
public final class CAModifyPasswordActivityInjector implements g_2<CAModifyPasswordActivity> {
    private final Provider<CAModifyPasswordPresenter> presenter;

    private final Provider<com.jess.arms.base.k_2> unusedProvider;

    private final Provider<UnusedDependency> secondaryProvider;

    /**
     * No provider is called here, so building this injector triggers nothing in them.
     */
    public CAModifyPasswordActivityInjector(Provider<CAModifyPasswordPresenter> presenter,
                                             Provider<com.jess.arms.base.k_2> unusedProvider,
                                             Provider<UnusedDependency> secondaryProvider) {
        this.presenter = presenter;
        this.unusedProvider = unusedProvider;
        this.secondaryProvider = secondaryProvider;
    }

    public static g_2<CAModifyPasswordActivity> create(Provider<CAModifyPasswordPresenter> presenter,
                                                       Provider<com.jess.arms.base.k_2> unusedProvider,
                                                       Provider<UnusedDependency> secondaryProvider) {
        return new CAModifyPasswordActivityInjector(presenter, unusedProvider, secondaryProvider);
    }

    /**
     * Each call resolves all three providers afresh and hands the results, with the activity, to
     * the calls below in the order shown.
     */
    @Override
    public void a(CAModifyPasswordActivity instance) {
        c_2.c(instance, presenter.get());
        c_2.d(instance, unusedProvider.get());
        CoreActivityInjector.injectUnusedDependency(instance, secondaryProvider.get());
    }
}
