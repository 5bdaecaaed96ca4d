/*
 * Builds RenewalToBeAuditedModel for Dagger. The model is first constructed with the repository
 * manager. The Gson and Application fields are then set through the members injector's static
 * setters. One provider is held per dependency, and each is read once per get.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewalToBeAuditedModelFactory implements Factory<RenewalToBeAuditedModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RenewalToBeAuditedModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    @Override
    public RenewalToBeAuditedModel get() {
        // Shares provideInstance with the static path, so both produce a fully injected model.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static RenewalToBeAuditedModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RenewalToBeAuditedModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static RenewalToBeAuditedModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Field injection follows construction, so the constructor runs with gsonField and
        // applicationField still null.
        RenewalToBeAuditedModel instance = new RenewalToBeAuditedModel(repositoryManagerProvider.get());
        RenewalToBeAuditedModelMembersInjector.injectGson(instance, mGsonProvider.get());
        RenewalToBeAuditedModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Constructs only. The two fields stay null unless injected afterwards, for example through
     * RenewalToBeAuditedModelMembersInjector.
     */
    public static RenewalToBeAuditedModel newInstance(IRepositoryManager repositoryManager) {
        return new RenewalToBeAuditedModel(repositoryManager);
    }
}
