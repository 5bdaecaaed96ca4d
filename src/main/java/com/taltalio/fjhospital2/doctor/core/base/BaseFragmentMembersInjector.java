package com.taltalio.fjhospital2.doctor.core.base;

import com.jess.arms.base.Unused;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaseFragment: it sets the presenter and helper through the
 * framework's own injector and then sets the BaseDependency field. Each injectMembers call pulls
 * one fresh value from each provider, in the order presenter, helper, base dependency.
 */
public final class BaseFragmentMembersInjector<P extends com.jess.arms.mvp.IPresenter> implements MembersInjector<BaseFragment<P>> {
    private final Provider<P> presenterProvider;

    private final Provider<Unused> helperProvider;

    private final Provider<BaseDependency> baseDependencyProvider;

    public BaseFragmentMembersInjector(Provider<P> presenterProvider,
            Provider<Unused> helperProvider, Provider<BaseDependency> baseDependencyProvider) {
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
        this.baseDependencyProvider = baseDependencyProvider;
    }

    public static <P extends com.jess.arms.mvp.IPresenter> MembersInjector<BaseFragment<P>> create(
            Provider<P> presenterProvider, Provider<Unused> helperProvider, Provider<BaseDependency> baseDependencyProvider) {
        // Static entry point that generated components call; it only wraps the three providers.
        return new BaseFragmentMembersInjector<>(presenterProvider, helperProvider,baseDependencyProvider);
    }

    @Override
    public void injectMembers(BaseFragment<P> instance) {
        // The framework injector's static methods fill the fields declared in the library base
        // fragment, which this class cannot assign directly.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        com.jess.arms.base.BaseFragment_MembersInjector.injectMUnused(instance, helperProvider.get());
        injectBaseDependency(instance, baseDependencyProvider.get());
    }

    /**
     * Separate static setter so a component can inject this field alone; it needs package access
     * to BaseFragment.mUnused.
     */
    public static <P extends com.jess.arms.mvp.IPresenter> void injectBaseDependency(BaseFragment<P> instance, BaseDependency mUnused) {
        instance.mUnused = mUnused;
    }
}
