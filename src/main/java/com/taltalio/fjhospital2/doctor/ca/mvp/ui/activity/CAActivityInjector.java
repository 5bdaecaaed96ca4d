/*
 * Fills in the dependencies of an existing CAActivity. The constructor or create stores three
 * providers, and each injectMembers call pulls one value from each provider and hands it to the
 * static helpers of the base-activity injectors. Nothing is fetched until injectMembers runs, so
 * the providers can be wired before the values they supply can be built.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAPresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CAActivityInjector implements MembersInjector<CAActivity> {
    private final Provider<CAPresenter> presenter;

    private final Provider<com.jess.arms.base.Unused> unusedProvider;

    private final Provider<BaseDependency> secondaryProvider;

    public CAActivityInjector(Provider<CAPresenter> presenter,
                              Provider<com.jess.arms.base.Unused> unusedProvider,
                              Provider<BaseDependency> secondaryProvider) {
        this.presenter = presenter;
        this.unusedProvider = unusedProvider;
        this.secondaryProvider = secondaryProvider;
    }

    public static MembersInjector<CAActivity> create(Provider<CAPresenter> presenter,
                                         Provider<com.jess.arms.base.Unused> unusedProvider,
                                         Provider<BaseDependency> secondaryProvider) {
        return new CAActivityInjector(presenter, unusedProvider, secondaryProvider);
    }

    @Override
    public void injectMembers(CAActivity instance) {
        // The presenter goes in first through the base-activity helper; if this get() throws, the
        // activity is left with none of the three values set.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
        YBaseActivityMembersInjector.injectBaseDependency(instance, secondaryProvider.get());
    }
}
