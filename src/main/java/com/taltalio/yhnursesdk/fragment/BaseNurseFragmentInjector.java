/*
 * Dagger members injector for BaseNurseFragment. injectMembers fills the presenter and app manager
 * through the framework's BaseFragment injector and then sets this class's own appManager field.
 * The static injectAppManager is also called by subclass injectors, so every fragment of this
 * family gets the field set the same way.
 */
package com.taltalio.yhnursesdk.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.Unused;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNurseFragmentInjector<P extends com.jess.arms.mvp.IPresenter> implements MembersInjector<BaseNurseFragment<P>> {
    /**
     * Asked for a fresh presenter on each injectMembers call.
     */
    private final Provider<P> presenterProvider;
    private final Provider<Unused> appManagerProvider;

    public BaseNurseFragmentInjector(Provider<P> presenterProvider,
                                     Provider<Unused> appManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Factory that returns the injector typed as the MembersInjector interface.
     */
    public static <P extends com.jess.arms.mvp.IPresenter> MembersInjector<BaseNurseFragment<P>> create(Provider<P> presenterProvider,
                                                                                                Provider<Unused> appManagerProvider) {
        return new BaseNurseFragmentInjector<P>(presenterProvider, appManagerProvider);
    }

    public static <P extends com.jess.arms.mvp.IPresenter> void injectAppManager(BaseNurseFragment<P> instance,
                                                                         Unused appManager) {
        // Writes the package-private field directly, so this class must stay in the same package
        // as BaseNurseFragment.
        instance.appManager = appManager;
    }

    @Override
    public void injectMembers(BaseNurseFragment<P> instance) {
        // The presenter is injected first, before either app-manager value is set.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseFragment_MembersInjector.injectMUnused(instance, appManagerProvider.get());
        // appManagerProvider.get() is called a second time here, so an unscoped provider may give
        // BaseFragment_MembersInjector and the field different instances.
        injectAppManager(instance, appManagerProvider.get());
    }
}
