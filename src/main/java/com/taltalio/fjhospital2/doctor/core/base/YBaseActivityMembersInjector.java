package com.taltalio.fjhospital2.doctor.core.base;

import com.jess.arms.base.k_2;

import f.g_2;

import javax.inject.Provider;

/**
 * Fills YBaseActivity's injected members from the three providers.
 */
public final class YBaseActivityMembersInjector<P extends com.jess.arms.mvp.b_2> implements g_2<YBaseActivity<P>> {
    private final Provider<P> presenterProvider;

    private final Provider<k_2> helperProvider;

    private final Provider<BaseDependency> baseDependencyProvider;

    public YBaseActivityMembersInjector(Provider<P> presenterProvider,
            Provider<k_2> helperProvider, Provider<BaseDependency> baseDependencyProvider) {
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
        this.baseDependencyProvider = baseDependencyProvider;
    }

    public static <P extends com.jess.arms.mvp.b_2> g_2<YBaseActivity<P>> create(
            Provider<P> presenterProvider, Provider<k_2> helperProvider, Provider<BaseDependency> baseDependencyProvider) {
        return new YBaseActivityMembersInjector<>(presenterProvider, helperProvider,baseDependencyProvider);
    }

    @Override
    public void a(YBaseActivity<P> instance) {
        // Takes one value from each provider per call, in this order: presenter, helper,
        // baseDependency.
        com.jess.arms.base.c_2.c(instance, presenterProvider.get());
        com.jess.arms.base.c_2.d(instance, helperProvider.get());
        injectBaseDependency(instance, baseDependencyProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in YBaseActivity's
     * package.
     */
    public static <P extends com.jess.arms.mvp.b_2> void injectBaseDependency(YBaseActivity<P> instance, BaseDependency baseDependency) {
        instance.baseDependency = baseDependency;
    }
}
