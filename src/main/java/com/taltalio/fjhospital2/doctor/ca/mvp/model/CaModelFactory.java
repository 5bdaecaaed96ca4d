/*
 * Dagger Factory for CAModel. get delegates to provideNewInstance, which pulls a repository
 * manager from the stored provider and constructs a new CAModel.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaModelFactory implements Factory<CAModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CaModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CAModel get() {
        // No instance is cached here, so every get yields a distinct model.
        return provideNewInstance(repositoryManagerProvider);
    }

    public static CaModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CaModelFactory(repositoryManagerProvider);
    }

    /**
     * Takes an already resolved manager, for callers that hold no Provider.
     */
    public static CAModel newInstance(IRepositoryManager repositoryManager) {
        return new CAModel(repositoryManager);
    }

    public static CAModel provideNewInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CAModel(repositoryManagerProvider.get());
    }
}
