/*
 * Creates PrescribeDetailModel objects for Dagger. Each get() runs provideInstance, which builds
 * the model from the repository manager and then fills gson and application through
 * PrescribeDetailModelMembersInjector's static setters. The providers are kept from construction
 * and queried on every call, so this class never hands out the same model twice.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescribeDetailModelFactory implements Factory<PrescribeDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * The three providers are read only inside provideInstance, with one get() each per model.
     */
    private final Provider<Application> applicationProvider;

    public PrescribeDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static PrescribeDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PrescribeDetailModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Without the field setters, gson and application are left unset on the returned model.
     */
    public static PrescribeDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new PrescribeDetailModel(repositoryManager);
    }

    public static PrescribeDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The constructor needs the repository manager, so that provider is read before the other
        // two.
        PrescribeDetailModel instance = new PrescribeDetailModel(repositoryManagerProvider.get());
        PrescribeDetailModelMembersInjector.setGson(instance, mGsonProvider.get());
        PrescribeDetailModelMembersInjector.setApplication(instance, mApplicationProvider.get());
        return instance;
    }

    @Override
    public PrescribeDetailModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
