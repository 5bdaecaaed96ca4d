/*
 * Produces LoginModel objects for Dagger. get() hands the stored providers to provideInstance,
 * which constructs the model around a repository manager and then sets gson and application
 * through LoginModelMembersInjector's static setters. No instance is kept, so every get() call
 * builds a new one.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static LoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LoginModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls only the constructor. gson and application remain unset until something such as
     * LoginModelMembersInjector.injectMembers fills them.
     */
    public static LoginModel newInstance(IRepositoryManager repositoryManager) {
        return new LoginModel(repositoryManager);
    }

    public static LoginModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The setters need an existing object, so the constructor runs first. The LoginModel
        // constructor therefore cannot read gson or application.
        LoginModel instance = new LoginModel(repositoryManagerProvider.get());
        LoginModelMembersInjector.setGson(instance, mGsonProvider.get());
        LoginModelMembersInjector.setApplication(instance, mApplicationProvider.get());
        return instance;
    }

    @Override
    public LoginModel get() {
        return provideInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }
}
