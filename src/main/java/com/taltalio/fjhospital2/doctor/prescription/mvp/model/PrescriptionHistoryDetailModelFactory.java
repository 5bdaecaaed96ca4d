/*
 * Supplies PrescriptionHistoryDetailModel objects to Dagger using only a repository manager
 * provider. No fields are set after the constructor, so the model receives nothing else from this
 * class. Every get() call reads the provider and builds a new model.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionHistoryDetailModelFactory implements Factory<PrescriptionHistoryDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PrescriptionHistoryDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PrescriptionHistoryDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PrescriptionHistoryDetailModelFactory(repositoryManagerProvider);
    }

    /**
     * Use this when a repository manager is already in hand instead of a provider.
     */
    public static PrescriptionHistoryDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new PrescriptionHistoryDetailModel(repositoryManager);
    }

    public static PrescriptionHistoryDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PrescriptionHistoryDetailModel(repositoryManagerProvider.get());
    }

    @Override
    public PrescriptionHistoryDetailModel get() {
        // Follows the same path as the static method, using the stored provider.
        return provideInstance(repositoryManagerProvider);
    }
}
