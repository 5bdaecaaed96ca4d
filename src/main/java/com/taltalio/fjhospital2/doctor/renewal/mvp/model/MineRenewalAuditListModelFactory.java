package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import com.jess.arms.d.j_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new model. The model has no injected fields, so provideInstance and
 * newInstance give the same result.
 */
public final class MineRenewalAuditListModelFactory implements Factory<MineRenewalAuditListModel> {
    private final Provider<j_2> repositoryManagerProvider;

    public MineRenewalAuditListModelFactory(Provider<j_2> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MineRenewalAuditListModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static MineRenewalAuditListModelFactory create(Provider<j_2> repositoryManagerProvider) {
        return new MineRenewalAuditListModelFactory(repositoryManagerProvider);
    }

    public static MineRenewalAuditListModel provideInstance(Provider<j_2> repositoryManagerProvider) {
        return new MineRenewalAuditListModel(repositoryManagerProvider.get());
    }

    public static MineRenewalAuditListModel newInstance(j_2 repositoryManager) {
        return new MineRenewalAuditListModel(repositoryManager);
    }
}
