package com.taltalio.fjhospital2.doctor.core.base;

import com.jess.arms.base.Unused;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for YBaseActivity, mirroring the fragment injector: the framework
 * injector sets the presenter and helper, then this class sets baseDependency. Each injection
 * takes one value from each provider in that fixed order.
 */
public final class YBaseActivityMembersInjector<P extends com.jess.arms.mvp.IPresenter> implements MembersInjector<YBaseActivity<P>> {
    private final Provider<P> presenterProvider;

    private final Provider<Unused> helperProvider;

    private final Provider<BaseDependency> baseDependencyProvider;

    public YBaseActivityMembersInjector(Provider<P> presenterProvider,
            Provider<Unused> helperProvider, Provider<BaseDependency> baseDependencyProvider) {
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
        this.baseDependencyProvider = baseDependencyProvider;
    }

    public static <P extends com.jess.arms.mvp.IPresenter> MembersInjector<YBaseActivity<P>> create(
            Provider<P> presenterProvider, Provider<Unused> helperProvider, Provider<BaseDependency> baseDependencyProvider) {
        // Static entry point that generated components use; it only stores the providers.
        return new YBaseActivityMembersInjector<>(presenterProvider, helperProvider,baseDependencyProvider);
    }

    @Override
    public void injectMembers(YBaseActivity<P> instance) {
        // The library's injector fills the fields declared in the framework BaseActivity, which
        // are outside this package.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, helperProvider.get());
        injectBaseDependency(instance, baseDependencyProvider.get());
    }

    /**
     * Static so a component can set this single field without the others; it relies on package
     * access to YBaseActivity.baseDependency.
     */
    public static <P extends com.jess.arms.mvp.IPresenter> void injectBaseDependency(YBaseActivity<P> instance, BaseDependency baseDependency) {
        instance.baseDependency = baseDependency;
    }
}
