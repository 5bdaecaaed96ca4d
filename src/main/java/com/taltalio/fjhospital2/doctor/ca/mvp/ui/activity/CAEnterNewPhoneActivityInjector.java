package com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity;

import com.jess.arms.base.c_2;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAEnterNewPhonePresenter;
import com.taltalio.fjhospital2.doctor.core.base.CoreActivityInjector;
import com.taltalio.fjhospital2.doctor.core.base.UnusedDependency;

import f.g_2;
import javax.inject.Provider;

/**
 * Handles CAEnterNewPhoneActivity through three providers. Nothing is resolved until a(...) is
 * called.
 */
public final class CAEnterNewPhoneActivityInjector implements g_2<CAEnterNewPhoneActivity> {
    private final Provider<CAEnterNewPhonePresenter> presenter;

    private final Provider<com.jess.arms.base.k_2> unusedProvider;

    private final Provider<UnusedDependency> secondaryProvider;

    /**
     * Providers are stored unchecked, so a null one only shows up as a NullPointerException during
     * injection.
     */
    public CAEnterNewPhoneActivityInjector(Provider<CAEnterNewPhonePresenter> presenter,
                                            Provider<com.jess.arms.base.k_2> unusedProvider,
                                            Provider<UnusedDependency> secondaryProvider) {
        this.presenter = presenter;
        this.unusedProvider = unusedProvider;
        this.secondaryProvider = secondaryProvider;
    }

    public static g_2<CAEnterNewPhoneActivity> create(Provider<CAEnterNewPhonePresenter> presenter,
                                                      Provider<com.jess.arms.base.k_2> unusedProvider,
                                                      Provider<UnusedDependency> secondaryProvider) {
        return new CAEnterNewPhoneActivityInjector(presenter, unusedProvider, secondaryProvider);
    }

    /**
     * get() runs on every call, so each injection may receive a distinct presenter, depending on
     * what the provider returns.
     */
    @Override
    public void a(CAEnterNewPhoneActivity instance) {
        c_2.c(instance, presenter.get());
        c_2.d(instance, unusedProvider.get());
        CoreActivityInjector.injectUnusedDependency(instance, secondaryProvider.get());
    }
}
