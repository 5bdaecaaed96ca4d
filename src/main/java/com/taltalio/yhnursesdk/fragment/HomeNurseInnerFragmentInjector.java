package com.taltalio.yhnursesdk.fragment;

import com.jess.arms.base.e_2;
import com.jess.arms.base.k_2;
import com.taltalio.yhnursesdk.mvp.presenter.HomeNurseInnnerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a HomeNurseInnerFragment. The providers are queried on every
 * injection, so appManagerProvider.get() runs twice per call.
 */
public final class HomeNurseInnerFragmentInjector implements MembersInjector<HomeNurseInnerFragment> {
    private final Provider<HomeNurseInnnerPresenter> presenterProvider;
    private final Provider<k_2> appManagerProvider;

    public HomeNurseInnerFragmentInjector(Provider<HomeNurseInnnerPresenter> presenterProvider,
                                          Provider<k_2> appManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<HomeNurseInnerFragment> create(Provider<HomeNurseInnnerPresenter> presenterProvider,
                                                                 Provider<k_2> appManagerProvider) {
        return new HomeNurseInnerFragmentInjector(presenterProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(HomeNurseInnerFragment instance) {
        // Same order as BaseNurseFragmentInjector.injectMembers: presenter and app manager go to
        // e_2 first, then the fragment's own appManager field is set.
        e_2.c(instance, presenterProvider.get());
        e_2.d(instance, appManagerProvider.get());
        BaseNurseFragmentInjector.injectAppManager(instance, appManagerProvider.get());
    }
}
