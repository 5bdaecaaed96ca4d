/*
 * Builds AddDiseaseModel objects for Dagger in two steps: the constructor takes the repository
 * manager, then AddDiseaseModelMembersInjector's static setters fill the gson and application
 * fields before the object is returned. The factory keeps three providers, and get() asks each of
 * them for a value on every call. Whether values are shared between models therefore depends on
 * how those providers are scoped, not on this class.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDiseaseModelFactory implements Factory<AddDiseaseModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddDiseaseModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static AddDiseaseModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AddDiseaseModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only runs the constructor, so unlike provideInstance it leaves the gson and application
     * fields unset.
     */
    public static AddDiseaseModel newInstance(IRepositoryManager repositoryManager) {
        return new AddDiseaseModel(repositoryManager);
    }

    public static AddDiseaseModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Constructor injection has to come first because the field setters below need the built
        // instance to write into.
        AddDiseaseModel instance = new AddDiseaseModel(repositoryManagerProvider.get());
        AddDiseaseModelMembersInjector.setGson(instance, mGsonProvider.get());
        AddDiseaseModelMembersInjector.setApplication(instance, mApplicationProvider.get());
        return instance;
    }

    @Override
    public AddDiseaseModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
