/*
 * Builds AboutModel objects for Dagger. get() passes the three stored providers to
 * provideInstance. provideInstance builds the model with a repository manager, then fills its gson
 * and application fields through the static setters of AboutModelMembersInjector. Each get() call
 * makes a fresh model and asks every provider again.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutModelFactory implements Factory<AboutModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AboutModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static AboutModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AboutModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only runs the constructor, so gson and application stay unset. A caller using this path must
     * inject them separately, for example through AboutModelMembersInjector.injectMembers.
     */
    public static AboutModel newInstance(IRepositoryManager repositoryManager) {
        return new AboutModel(repositoryManager);
    }

    public static AboutModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs first because the setters need an existing instance. The fields are
        // written only after it returns, so the AboutModel constructor cannot use gson or
        // application.
        AboutModel instance = new AboutModel(repositoryManagerProvider.get());
        AboutModelMembersInjector.setGson(instance, mGsonProvider.get());
        AboutModelMembersInjector.setApplication(instance, mApplicationProvider.get());
        return instance;
    }

    @Override
    public AboutModel get() {
        return provideInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }
}
