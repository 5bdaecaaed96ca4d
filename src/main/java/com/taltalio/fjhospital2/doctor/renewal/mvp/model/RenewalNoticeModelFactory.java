/*
 * Creates RenewalNoticeModel for Dagger in two steps. It first constructs the model with the
 * repository manager. It then sets the Gson and Application fields through the members injector's
 * static setters. One provider is kept per dependency, and each is read once per get.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewalNoticeModelFactory implements Factory<RenewalNoticeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RenewalNoticeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    @Override
    public RenewalNoticeModel get() {
        // Delegates to provideInstance, so get and the static path build the model identically.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static RenewalNoticeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RenewalNoticeModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static RenewalNoticeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Fields are set only after construction, so the constructor cannot rely on gsonField or
        // applicationField.
        RenewalNoticeModel instance = new RenewalNoticeModel(repositoryManagerProvider.get());
        RenewalNoticeModelMembersInjector.injectGson(instance, mGsonProvider.get());
        RenewalNoticeModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only constructs the model. gsonField and applicationField stay null unless the caller
     * injects them afterwards, for example with RenewalNoticeModelMembersInjector.
     */
    public static RenewalNoticeModel newInstance(IRepositoryManager repositoryManager) {
        return new RenewalNoticeModel(repositoryManager);
    }
}
