/*
 * Dagger members injector for ToBeVisitedListFragment, parallel to the activity's injector. It
 * stores three providers, and each injectMembers call takes one value from each and writes it into
 * the fragment. The presenter and the Unused value go through BaseFragment_MembersInjector, and
 * the BaseDependency goes through the app's BaseFragmentMembersInjector. create is a static
 * factory that wraps the constructor with the same three providers.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.visit.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.Unused;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragmentMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.presenter.ToBeVisitedListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToBeVisitedListFragmentMembersInjector implements MembersInjector<ToBeVisitedListFragment> {

    private final Provider<ToBeVisitedListPresenter> presenterProvider;

    /**
     * Despite its name, this provider is read on every injectMembers call and its value is written
     * into the fragment.
     */
    private final Provider<Unused> unusedProvider1;

    private final Provider<BaseDependency> unusedProvider2;

    public ToBeVisitedListFragmentMembersInjector(Provider<ToBeVisitedListPresenter> presenterProvider,
                                                  Provider<Unused> unusedProvider1,
                                                  Provider<BaseDependency> unusedProvider2) {
        this.presenterProvider = presenterProvider;
        this.unusedProvider1 = unusedProvider1;
        this.unusedProvider2 = unusedProvider2;
    }

    public static MembersInjector<ToBeVisitedListFragment> create(
            Provider<ToBeVisitedListPresenter> presenterProvider,
            Provider<Unused> unusedProvider1,
            Provider<BaseDependency> unusedProvider2) {
        return new ToBeVisitedListFragmentMembersInjector(presenterProvider, unusedProvider1, unusedProvider2);
    }

    /**
     * Each call asks every provider for a value. Whether that value is new or shared depends on
     * the scope the component gave the provider.
     */
    @Override
    public void injectMembers(ToBeVisitedListFragment instance) {
        // The presenter and the Unused value are passed to the BaseFragment_MembersInjector helpers, the fragment counterpart
        // of the activity injector.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseFragment_MembersInjector.injectMUnused(instance, unusedProvider1.get());
        // The BaseDependency is stored in the app's own BaseFragment field rather than in a
        // jess.arms field.
        BaseFragmentMembersInjector.injectBaseDependency(instance, unusedProvider2.get());
    }
}
