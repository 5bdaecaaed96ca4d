/*
 * Wires a CAModifyPasswordActivity. The class keeps providers for its presenter, an Unused value
 * and a BaseDependency, and injectMembers turns them into values and passes each to the matching
 * static helper. The same three-step sequence serves every activity injector in this package; only
 * the activity and presenter types differ.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAModifyPasswordPresenter;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CAModifyPasswordActivityInjector implements MembersInjector<CAModifyPasswordActivity> {
    private final Provider<CAModifyPasswordPresenter> presenter;

    private final Provider<com.jess.arms.base.Unused> unusedProvider;

    private final Provider<BaseDependency> secondaryProvider;

    public CAModifyPasswordActivityInjector(Provider<CAModifyPasswordPresenter> presenter,
                                             Provider<com.jess.arms.base.Unused> unusedProvider,
                                             Provider<BaseDependency> secondaryProvider) {
        this.presenter = presenter;
        this.unusedProvider = unusedProvider;
        this.secondaryProvider = secondaryProvider;
    }

    /**
     * Static factory returning the interface type; it builds a new injector on each call, and the
     * injectors share no state between them.
     */
    public static MembersInjector<CAModifyPasswordActivity> create(Provider<CAModifyPasswordPresenter> presenter,
                                                       Provider<com.jess.arms.base.Unused> unusedProvider,
                                                       Provider<BaseDependency> secondaryProvider) {
        return new CAModifyPasswordActivityInjector(presenter, unusedProvider, secondaryProvider);
    }

    @Override
    public void injectMembers(CAModifyPasswordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        BaseActivity_MembersInjector.injectMUnused(instance, unusedProvider.get());
        // The BaseDependency is passed through the YBase injector helper rather than the
        // base-activity one used for the two values above.
        YBaseActivityMembersInjector.injectBaseDependency(instance, secondaryProvider.get());
    }
}
