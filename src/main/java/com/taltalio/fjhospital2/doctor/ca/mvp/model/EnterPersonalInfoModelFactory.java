/*
 * Dagger Factory for CAEnterPersonalInfoModel, holding only a Provider of IRepositoryManager. get
 * goes through the static provideNewInstance, so both paths build the model the same way;
 * newInstance serves callers that already have a manager.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterPersonalInfoModelFactory implements Factory<CAEnterPersonalInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public EnterPersonalInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CAEnterPersonalInfoModel get() {
        // Never returns a cached instance: each call resolves the provider and constructs a new
        // model.
        return provideNewInstance(repositoryManagerProvider);
    }

    public static EnterPersonalInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new EnterPersonalInfoModelFactory(repositoryManagerProvider);
    }

    public static CAEnterPersonalInfoModel newInstance(IRepositoryManager repositoryManager) {
        return new CAEnterPersonalInfoModel(repositoryManager);
    }

    public static CAEnterPersonalInfoModel provideNewInstance(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CAEnterPersonalInfoModel(repositoryManagerProvider.get());
    }
}
