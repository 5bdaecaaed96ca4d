/*
 * Injects three values into a CAEnterPersonalInfoActivity whose constructor has already run.
 * Providers are captured once, at construction or through create, and each later injectMembers
 * call asks every one of them for a value again.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAEnterPersonalInfoPresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CAEnterPersonalInfoActivityInjector implements MembersInjector<CAEnterPersonalInfoActivity> {
    /**
     * Read on every injectMembers call; whether two calls hand over the same presenter object
     * depends on how this provider was bound.
     */
    private final Provider<CAEnterPersonalInfoPresenter> presenter;

    private final Provider<com.jess.arms.base.Unused> unusedProvider;

    private final Provider<BaseDependency> secondaryProvider;

    public CAEnterPersonalInfoActivityInjector(Provider<CAEnterPersonalInfoPresenter> presenter,
                                                Provider<com.jess.arms.base.Unused> unusedProvider,
                                                Provider<BaseDependency> secondaryProvider) {
        this.presenter = presenter;
        this.unusedProvider = unusedProvider;
        this.secondaryProvider = secondaryProvider;
    }

    public static MembersInjector<CAEnterPersonalInfoActivity> create(Provider<CAEnterPersonalInfoPresenter> presenter,
                                                          Provider<com.jess.arms.base.Unused> unusedProvider,
                                                          Provider<BaseDependency> secondaryProvider) {
        return new CAEnterPersonalInfoActivityInjector(presenter, unusedProvider, secondaryProvider);
    }

    @Override
    public void injectMembers(CAEnterPersonalInfoActivity instance) {
        // Presenter first, then the Unused value; the base-activity helper receives both, while
        // the BaseDependency below goes through the YBase helper instead.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
        // Calling injectMembers twice on one activity calls every get() again and passes the new
        // results to the helpers.
        YBaseActivityMembersInjector.injectBaseDependency(instance, secondaryProvider.get());
    }
}
