/*
 * Builds RejectRenewalModel for Dagger. The factory keeps a provider of the repository manager.
 * Each get reads one manager from it and calls the model's constructor with it, since the model
 * has no injected fields.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectRenewalModelFactory implements Factory<RejectRenewalModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public RejectRenewalModelFactory(Provider<IRepositoryManager>
                                             repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RejectRenewalModel get() {
        // A new model is created on every call. Scoping to one instance must come from the
        // surrounding component.
        return provideInstance(repositoryManagerProvider);
    }

    public static RejectRenewalModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RejectRenewalModelFactory(repositoryManagerProvider);
    }

    public static RejectRenewalModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RejectRenewalModel(repositoryManagerProvider.get());
    }

    /**
     * Used when a manager is already at hand, so no provider lookup happens.
     */
    public static RejectRenewalModel newInstance(IRepositoryManager repositoryManager) {
        return new RejectRenewalModel(repositoryManager);
    }
}
