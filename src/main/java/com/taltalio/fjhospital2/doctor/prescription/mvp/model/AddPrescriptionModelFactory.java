/*
 * Produces AddPrescriptionModel objects for Dagger in two stages: construct the model with the
 * repository manager, then assign gson and application through
 * AddPrescriptionModelMembersInjector's static setters. The three providers are held for the
 * factory's lifetime and read again on each get(), so every call returns a distinct model.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPrescriptionModelFactory implements Factory<AddPrescriptionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddPrescriptionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static AddPrescriptionModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AddPrescriptionModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field setup, so a model from here has gson and application unset until something else
     * injects them.
     */
    public static AddPrescriptionModel newInstance(IRepositoryManager repositoryManager) {
        return new AddPrescriptionModel(repositoryManager);
    }

    public static AddPrescriptionModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The setters below write into this instance's fields, so the instance must exist before
        // they run and the two steps cannot be swapped.
        AddPrescriptionModel instance = new AddPrescriptionModel(repositoryManagerProvider.get());
        AddPrescriptionModelMembersInjector.setGson(instance, mGsonProvider.get());
        AddPrescriptionModelMembersInjector.setApplication(instance, mApplicationProvider.get());
        return instance;
    }

    @Override
    public AddPrescriptionModel get() {
        // Uses the same static path that other code may call with its own providers.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
