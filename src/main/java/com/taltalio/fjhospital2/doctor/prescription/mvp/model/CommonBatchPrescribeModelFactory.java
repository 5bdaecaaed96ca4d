/*
 * Builds CommonBatchPrescribeModel objects for Dagger. provideInstance constructs the model with a
 * repository manager, then hands the new object to CommonBatchPrescribeModelMembersInjector's
 * static setters to fill gson and application. get() reuses that path with the three providers
 * held since construction, giving a new model on each call.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonBatchPrescribeModelFactory implements Factory<CommonBatchPrescribeModel> {
    /**
     * Read on every get(); this factory keeps no model instance of its own.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CommonBatchPrescribeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static CommonBatchPrescribeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommonBatchPrescribeModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only path; the two injected fields are not assigned here.
     */
    public static CommonBatchPrescribeModel newInstance(IRepositoryManager repositoryManager) {
        return new CommonBatchPrescribeModel(repositoryManager);
    }

    public static CommonBatchPrescribeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The repository manager must be obtained first because the constructor requires it. The
        // other two values are obtained only after the object exists.
        CommonBatchPrescribeModel instance = new CommonBatchPrescribeModel(repositoryManagerProvider.get());
        CommonBatchPrescribeModelMembersInjector.setGson(instance, mGsonProvider.get());
        CommonBatchPrescribeModelMembersInjector.setApplication(instance, mApplicationProvider.get());
        return instance;
    }

    @Override
    public CommonBatchPrescribeModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
