/*
 * Builds RenewalDetailModel for Dagger. The factory keeps a provider of the repository manager.
 * Each get pulls a manager from it and constructs the model, which needs nothing else.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewalDetailModelFactory implements Factory<RenewalDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public RenewalDetailModelFactory(Provider<IRepositoryManager>
                                             repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RenewalDetailModel get() {
        // Returns a fresh model each time. Any single-instance behavior comes from the component
        // that wraps this factory.
        return provideInstance(repositoryManagerProvider);
    }

    public static RenewalDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RenewalDetailModelFactory(repositoryManagerProvider);
    }

    public static RenewalDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RenewalDetailModel(repositoryManagerProvider.get());
    }

    /**
     * Bypasses the provider when the caller already has a manager.
     */
    public static RenewalDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new RenewalDetailModel(repositoryManager);
    }
}
