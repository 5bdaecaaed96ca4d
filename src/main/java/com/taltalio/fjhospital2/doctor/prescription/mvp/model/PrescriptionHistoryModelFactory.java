/*
 * Builds PrescriptionHistoryModel objects for Dagger from a single repository manager provider,
 * with no field injection afterwards. get() calls provideInstance, which reads the provider each
 * time, so each call returns a separate model.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionHistoryModelFactory implements Factory<PrescriptionHistoryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PrescriptionHistoryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        // Held unresolved until a model is requested.
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PrescriptionHistoryModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PrescriptionHistoryModelFactory(repositoryManagerProvider);
    }

    /**
     * Takes the repository manager itself rather than a provider; the result matches
     * provideInstance.
     */
    public static PrescriptionHistoryModel newInstance(IRepositoryManager repositoryManager) {
        return new PrescriptionHistoryModel(repositoryManager);
    }

    public static PrescriptionHistoryModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PrescriptionHistoryModel(repositoryManagerProvider.get());
    }

    @Override
    public PrescriptionHistoryModel get() {
        return provideInstance(repositoryManagerProvider);
    }
}
