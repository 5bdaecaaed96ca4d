/*
 * Supplies a CAEnterNewPhoneActivity with its presenter, an Unused value and a BaseDependency
 * after the activity already exists. The three providers are held in final fields. injectMembers
 * reads them in a fixed order, routing the first two through the base-activity helper and the
 * third through the YBase helper.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAEnterNewPhonePresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CAEnterNewPhoneActivityInjector implements MembersInjector<CAEnterNewPhoneActivity> {
    private final Provider<CAEnterNewPhonePresenter> presenter;

    private final Provider<com.jess.arms.base.Unused> unusedProvider;

    private final Provider<BaseDependency> secondaryProvider;

    /**
     * Stores the providers without checking them, so a null argument surfaces only as a
     * NullPointerException when injectMembers calls its get().
     */
    public CAEnterNewPhoneActivityInjector(Provider<CAEnterNewPhonePresenter> presenter,
                                            Provider<com.jess.arms.base.Unused> unusedProvider,
                                            Provider<BaseDependency> secondaryProvider) {
        this.presenter = presenter;
        this.unusedProvider = unusedProvider;
        this.secondaryProvider = secondaryProvider;
    }

    public static MembersInjector<CAEnterNewPhoneActivity> create(Provider<CAEnterNewPhonePresenter> presenter,
                                                      Provider<com.jess.arms.base.Unused> unusedProvider,
                                                      Provider<BaseDependency> secondaryProvider) {
        return new CAEnterNewPhoneActivityInjector(presenter, unusedProvider, secondaryProvider);
    }

    @Override
    public void injectMembers(CAEnterNewPhoneActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
        // Runs last, so a failure here leaves the presenter and Unused value already set on the
        // instance.
        YBaseActivityMembersInjector.injectBaseDependency(instance, secondaryProvider.get());
    }
}
