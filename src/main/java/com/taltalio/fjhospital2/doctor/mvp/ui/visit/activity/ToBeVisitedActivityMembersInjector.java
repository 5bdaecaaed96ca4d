/*
 * Dagger members injector for ToBeVisitedActivity. It keeps three providers and, on each
 * injectMembers call, takes one value from each and writes it into the activity through static
 * helpers of its base classes. The presenter and the Unused value go through
 * BaseActivity_MembersInjector, and the BaseDependency goes through YBaseActivityMembersInjector.
 * create is the static factory that returns a new injector over the same three providers.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.visit.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.presenter.ToBeVisitedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToBeVisitedActivityMembersInjector implements MembersInjector<ToBeVisitedActivity> {

    private final Provider<ToBeVisitedPresenter> presenterProvider;

    /**
     * Despite its name, this provider is read on every injectMembers call and its value is written
     * into the activity.
     */
    private final Provider<Unused> unusedProvider1;

    private final Provider<BaseDependency> unusedProvider2;

    public ToBeVisitedActivityMembersInjector(Provider<ToBeVisitedPresenter> presenterProvider,
                                              Provider<Unused> unusedProvider1,
                                              Provider<BaseDependency> unusedProvider2) {
        this.presenterProvider = presenterProvider;
        this.unusedProvider1 = unusedProvider1;
        this.unusedProvider2 = unusedProvider2;
    }

    public static MembersInjector<ToBeVisitedActivity> create(
            Provider<ToBeVisitedPresenter> presenterProvider,
            Provider<Unused> unusedProvider1,
            Provider<BaseDependency> unusedProvider2) {
        return new ToBeVisitedActivityMembersInjector(presenterProvider, unusedProvider1, unusedProvider2);
    }

    /**
     * Each call asks every provider for a value. Whether that gives a new instance or a shared one
     * depends on how the provider was scoped when the component was built.
     */
    @Override
    public void injectMembers(ToBeVisitedActivity instance) {
        // The presenter and the Unused value are handed to the BaseActivity_MembersInjector helpers; only their argument order
        // is fixed here.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider1.get());
        // The BaseDependency lands in the app's own YBaseActivity field, not in a field set by the
        // jess.arms helpers.
        YBaseActivityMembersInjector.injectBaseDependency(instance, unusedProvider2.get());
    }
}
