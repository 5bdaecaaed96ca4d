package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import com.jess.arms.d.j_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * PrescriptionHistoryDetailModel takes only its constructor argument. There is no members injector
 * and no field step, so everything it needs must come through that constructor.
 */
public final class PrescriptionHistoryDetailModelFactory implements Factory<PrescriptionHistoryDetailModel> {
    private final Provider<j_2> repositoryManagerProvider;

    public PrescriptionHistoryDetailModelFactory(Provider<j_2> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PrescriptionHistoryDetailModelFactory create(Provider<j_2> repositoryManagerProvider) {
        return new PrescriptionHistoryDetailModelFactory(repositoryManagerProvider);
    }

    public static PrescriptionHistoryDetailModel newInstance(j_2 repositoryManager) {
        return new PrescriptionHistoryDetailModel(repositoryManager);
    }

    public static PrescriptionHistoryDetailModel provideInstance(Provider<j_2> repositoryManagerProvider) {
        return new PrescriptionHistoryDetailModel(repositoryManagerProvider.get());
    }

    /**
     * Every call constructs a new model from a fresh provider lookup; nothing is cached.
     */
    @Override
    public PrescriptionHistoryDetailModel get() {
        return provideInstance(repositoryManagerProvider);
    }
}
