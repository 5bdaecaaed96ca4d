/*
 * Dagger Factory for CAModifyPasswordModel; the constructor stores the provider, and get,
 * newInstance and provideNewInstance each end in the model's single-argument constructor.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordModelFactory implements Factory<CAModifyPasswordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ModifyPasswordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CAModifyPasswordModel get() {
        return provideNewInstance(repositoryManagerProvider);
    }

    public static ModifyPasswordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ModifyPasswordModelFactory(repositoryManagerProvider);
    }

    public static CAModifyPasswordModel newInstance(IRepositoryManager repositoryManager) {
        return new CAModifyPasswordModel(repositoryManager);
    }

    public static CAModifyPasswordModel provideNewInstance(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // provider.get() runs here, not when the factory is made, so the manager is resolved anew
        // for each model.
        return new CAModifyPasswordModel(repositoryManagerProvider.get());
    }
}
