/*
 * Hands UpdatePasswordModel objects to Dagger by constructing each with the repository manager
 * from its provider. There is no field injection step. No instance is retained, so every get()
 * call returns a new model and calls the provider again.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordModelFactory implements Factory<UpdatePasswordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public UpdatePasswordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static UpdatePasswordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new UpdatePasswordModelFactory(repositoryManagerProvider);
    }

    /**
     * Use this when a repository manager is already resolved. It yields the same object as
     * provideInstance without the provider call.
     */
    public static UpdatePasswordModel newInstance(IRepositoryManager repositoryManager) {
        return new UpdatePasswordModel(repositoryManager);
    }

    public static UpdatePasswordModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new UpdatePasswordModel(repositoryManagerProvider.get());
    }

    @Override
    public UpdatePasswordModel get() {
        return provideInstance(this.repositoryManagerProvider);
    }
}
