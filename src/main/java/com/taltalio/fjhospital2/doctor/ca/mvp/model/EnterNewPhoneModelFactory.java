/*
 * Dagger Factory that builds CAEnterNewPhoneModel from a Provider of IRepositoryManager. create
 * wraps a provider in a new factory, and get calls provideNewInstance, which resolves the provider
 * and calls the model's constructor.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterNewPhoneModelFactory implements Factory<CAEnterNewPhoneModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public EnterNewPhoneModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CAEnterNewPhoneModel get() {
        // A new model is built on each call, and the provider is asked for a manager each time, so
        // the manager's own scope decides whether it is shared.
        return provideNewInstance(repositoryManagerProvider);
    }

    public static EnterNewPhoneModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new EnterNewPhoneModelFactory(repositoryManagerProvider);
    }

    public static CAEnterNewPhoneModel newInstance(IRepositoryManager repositoryManager) {
        return new CAEnterNewPhoneModel(repositoryManager);
    }

    public static CAEnterNewPhoneModel provideNewInstance(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CAEnterNewPhoneModel(repositoryManagerProvider.get());
    }
}
