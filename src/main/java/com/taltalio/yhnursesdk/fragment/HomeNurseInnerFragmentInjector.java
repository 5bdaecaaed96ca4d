/*
 * Dagger members injector for HomeNurseInnerFragment, supplying a HomeNurseInnnerPresenter and an
 * app manager. It reuses BaseNurseFragmentInjector.injectAppManager for the base class field
 * instead of repeating that assignment.
 */
package com.taltalio.yhnursesdk.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.yhnursesdk.mvp.presenter.HomeNurseInnnerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNurseInnerFragmentInjector implements MembersInjector<HomeNurseInnerFragment> {
    /**
     * Each injectMembers call takes one presenter from this provider.
     */
    private final Provider<HomeNurseInnnerPresenter> presenterProvider;
    private final Provider<Unused> appManagerProvider;

    public HomeNurseInnerFragmentInjector(Provider<HomeNurseInnnerPresenter> presenterProvider,
                                          Provider<Unused> appManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Factory that returns the injector typed as the MembersInjector interface.
     */
    public static MembersInjector<HomeNurseInnerFragment> create(Provider<HomeNurseInnnerPresenter> presenterProvider,
                                                                 Provider<Unused> appManagerProvider) {
        return new HomeNurseInnerFragmentInjector(presenterProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(HomeNurseInnerFragment instance) {
        // Same order as BaseNurseFragmentInjector.injectMembers: presenter and app manager go to
        // BaseFragment_MembersInjector first, then the fragment's own appManager field is set.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseFragment_MembersInjector.injectMUnused(instance, appManagerProvider.get());
        // This is the second get() on the app-manager provider in one call, so an unscoped
        // provider creates two separate instances here.
        BaseNurseFragmentInjector.injectAppManager(instance, appManagerProvider.get());
    }
}
