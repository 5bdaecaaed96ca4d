/*
 * Creates ForgetPasswordModel objects for Dagger. The constructor receives a repository manager,
 * and ForgetPasswordModelMembersInjector's setters then write the gson and application fields.
 * get() forwards the stored providers to provideInstance, so every request gives a new model and
 * pulls fresh values from each provider.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordModelFactory implements Factory<ForgetPasswordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ForgetPasswordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static ForgetPasswordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ForgetPasswordModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection. The returned model has neither gson nor application set until a
     * caller injects them, for example through ForgetPasswordModelMembersInjector.injectMembers.
     */
    public static ForgetPasswordModel newInstance(IRepositoryManager repositoryManager) {
        return new ForgetPasswordModel(repositoryManager);
    }

    public static ForgetPasswordModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Construction must come before the two setters, since they write into this instance. As a
        // result, the ForgetPasswordModel constructor cannot depend on either injected field.
        ForgetPasswordModel instance = new ForgetPasswordModel(repositoryManagerProvider.get());
        ForgetPasswordModelMembersInjector.setGson(instance, mGsonProvider.get());
        ForgetPasswordModelMembersInjector.setApplication(instance, mApplicationProvider.get());
        return instance;
    }

    @Override
    public ForgetPasswordModel get() {
        return provideInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }
}
