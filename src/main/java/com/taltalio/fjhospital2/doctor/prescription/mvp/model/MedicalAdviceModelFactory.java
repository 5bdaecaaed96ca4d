/*
 * Provides MedicalAdviceModel objects to Dagger. Each model is constructed with a repository
 * manager, and then gson and application are set through MedicalAdviceModelMembersInjector's
 * static setters. The constructor saves the three providers and get() consults them on each call,
 * so each call returns a new model.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalAdviceModelFactory implements Factory<MedicalAdviceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MedicalAdviceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    /**
     * Static creation method taking the same arguments as the constructor.
     */
    public static MedicalAdviceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MedicalAdviceModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model without the gson and application fields, which remain unset.
     */
    public static MedicalAdviceModel newInstance(IRepositoryManager repositoryManager) {
        return new MedicalAdviceModel(repositoryManager);
    }

    public static MedicalAdviceModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // If any provider throws, no model is returned, and a partly set instance is simply
        // dropped.
        MedicalAdviceModel instance = new MedicalAdviceModel(repositoryManagerProvider.get());
        MedicalAdviceModelMembersInjector.setGson(instance, mGsonProvider.get());
        MedicalAdviceModelMembersInjector.setApplication(instance, mApplicationProvider.get());
        return instance;
    }

    @Override
    public MedicalAdviceModel get() {
        // Returns a new model on every call; this class does no caching.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
