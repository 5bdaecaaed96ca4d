/*
 * Builds ResetPasswordModel objects for Dagger from a single dependency, the repository manager
 * handed to the constructor. No setters run after construction. Every get() call makes a new model
 * and asks the provider again, so any sharing depends on the provider's scope.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordModelFactory implements Factory<ResetPasswordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ResetPasswordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static ResetPasswordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ResetPasswordModelFactory(repositoryManagerProvider);
    }

    /**
     * Equivalent to provideInstance when the repository manager is already at hand. The only
     * difference is that no provider lookup happens.
     */
    public static ResetPasswordModel newInstance(IRepositoryManager repositoryManager) {
        return new ResetPasswordModel(repositoryManager);
    }

    public static ResetPasswordModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ResetPasswordModel(repositoryManagerProvider.get());
    }

    @Override
    public ResetPasswordModel get() {
        return provideInstance(this.repositoryManagerProvider);
    }
}
