/*
 * Supplies MineQrCodeModel objects to Dagger by passing the repository manager from its provider
 * to the model's constructor, with no fields set afterwards. Every get() call builds a new model
 * and asks the provider again. Whether models share one repository manager therefore depends on
 * how that provider is scoped.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineQrCodeModelFactory implements Factory<MineQrCodeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MineQrCodeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static MineQrCodeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MineQrCodeModelFactory(repositoryManagerProvider);
    }

    /**
     * newInstance and provideInstance build the same kind of object. newInstance takes a
     * repository manager that is already resolved, while provideInstance resolves one from the
     * provider.
     */
    public static MineQrCodeModel newInstance(IRepositoryManager repositoryManager) {
        return new MineQrCodeModel(repositoryManager);
    }

    public static MineQrCodeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MineQrCodeModel(repositoryManagerProvider.get());
    }

    @Override
    public MineQrCodeModel get() {
        return provideInstance(this.repositoryManagerProvider);
    }
}
