package com.taltalio.fjhospital2.doctor.core.base;

import com.jess.arms.base.k_2;

import f.g_2;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector<P extends com.jess.arms.mvp.b_2> implements g_2<BaseFragment<P>> {
    private final Provider<P> presenterProvider;

    private final Provider<k_2> helperProvider;

    private final Provider<BaseDependency> baseDependencyProvider;

    public BaseFragmentMembersInjector(Provider<P> presenterProvider,
            Provider<k_2> helperProvider, Provider<BaseDependency> baseDependencyProvider) {
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
        this.baseDependencyProvider = baseDependencyProvider;
    }

    public static <P extends com.jess.arms.mvp.b_2> g_2<BaseFragment<P>> create(
            Provider<P> presenterProvider, Provider<k_2> helperProvider, Provider<BaseDependency> baseDependencyProvider) {
        return new BaseFragmentMembersInjector<>(presenterProvider, helperProvider,baseDependencyProvider);
    }

    @Override
    public void a(BaseFragment<P> instance) {
        com.jess.arms.base.e_2.c(instance, presenterProvider.get());
        com.jess.arms.base.e_2.d(instance, helperProvider.get());
        injectBaseDependency(instance, baseDependencyProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in BaseFragment's
     * package.
     */
    public static <P extends com.jess.arms.mvp.b_2> void injectBaseDependency(BaseFragment<P> instance, BaseDependency mUnused) {
        instance.mUnused = mUnused;
    }
}
