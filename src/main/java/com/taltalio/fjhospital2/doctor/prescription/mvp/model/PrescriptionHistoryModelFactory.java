package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import com.jess.arms.d.j_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * PrescriptionHistoryModel is built from its constructor argument alone. No fields are injected
 * afterwards, unlike the factories that also take Gson and Application providers.
 */
public final class PrescriptionHistoryModelFactory implements Factory<PrescriptionHistoryModel> {
    private final Provider<j_2> repositoryManagerProvider;

    public PrescriptionHistoryModelFactory(Provider<j_2> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PrescriptionHistoryModelFactory create(Provider<j_2> repositoryManagerProvider) {
        return new PrescriptionHistoryModelFactory(repositoryManagerProvider);
    }

    public static PrescriptionHistoryModel newInstance(j_2 repositoryManager) {
        return new PrescriptionHistoryModel(repositoryManager);
    }

    public static PrescriptionHistoryModel provideInstance(Provider<j_2> repositoryManagerProvider) {
        return new PrescriptionHistoryModel(repositoryManagerProvider.get());
    }

    /**
     * Returns a new instance on every call; nothing is cached here.
     */
    @Override
    public PrescriptionHistoryModel get() {
        return provideInstance(repositoryManagerProvider);
    }
}
