/*
 * Makes CreateNewPrescribeModel objects for Dagger: the constructor receives the repository
 * manager, and then gson and application are written through
 * CreateNewPrescribeModelMembersInjector's setters. Because get() calls each provider every time,
 * two calls give two separate models. Whether those models share the same Gson and Application
 * depends on the providers.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewPrescribeModelFactory implements Factory<CreateNewPrescribeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CreateNewPrescribeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        // Providers are stored, not resolved, so nothing is fetched until get() runs.
        this.applicationProvider = mApplicationProvider;
    }

    public static CreateNewPrescribeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CreateNewPrescribeModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * A model from this method lacks gson and application; use provideInstance or an injector
     * wherever those fields are read.
     */
    public static CreateNewPrescribeModel newInstance(IRepositoryManager repositoryManager) {
        return new CreateNewPrescribeModel(repositoryManager);
    }

    public static CreateNewPrescribeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        CreateNewPrescribeModel instance = new CreateNewPrescribeModel(repositoryManagerProvider.get());
        // Calls the setter statically, so no injector object is needed for each model built.
        CreateNewPrescribeModelMembersInjector.setGson(instance, mGsonProvider.get());
        CreateNewPrescribeModelMembersInjector.setApplication(instance, mApplicationProvider.get());
        return instance;
    }

    @Override
    public CreateNewPrescribeModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
