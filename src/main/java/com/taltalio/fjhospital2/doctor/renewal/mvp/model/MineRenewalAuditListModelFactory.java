/*
 * Builds MineRenewalAuditListModel for Dagger. The factory stores a provider of the repository
 * manager. On each get it pulls a manager from that provider and passes it to the model's
 * constructor.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineRenewalAuditListModelFactory implements Factory<MineRenewalAuditListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MineRenewalAuditListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MineRenewalAuditListModel get() {
        // Each call constructs a new model. Keeping a single instance per scope is left to
        // whatever wraps this factory.
        return provideInstance(repositoryManagerProvider);
    }

    public static MineRenewalAuditListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MineRenewalAuditListModelFactory(repositoryManagerProvider);
    }

    public static MineRenewalAuditListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MineRenewalAuditListModel(repositoryManagerProvider.get());
    }

    /**
     * Constructs directly from a manager the caller already holds, bypassing the provider.
     */
    public static MineRenewalAuditListModel newInstance(IRepositoryManager repositoryManager) {
        return new MineRenewalAuditListModel(repositoryManager);
    }
}
