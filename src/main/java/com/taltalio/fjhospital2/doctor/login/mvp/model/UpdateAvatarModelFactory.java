/*
 * Provides UpdateAvatarModel objects to Dagger, each constructed with the repository manager its
 * provider returns. No other field is injected. get() holds no cached model, so every request gets
 * a new instance and a fresh provider call.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAvatarModelFactory implements Factory<UpdateAvatarModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public UpdateAvatarModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static UpdateAvatarModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new UpdateAvatarModelFactory(repositoryManagerProvider);
    }

    /**
     * Skips the provider and wraps the given repository manager directly. The result is the same
     * kind of object provideInstance returns.
     */
    public static UpdateAvatarModel newInstance(IRepositoryManager repositoryManager) {
        return new UpdateAvatarModel(repositoryManager);
    }

    public static UpdateAvatarModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new UpdateAvatarModel(repositoryManagerProvider.get());
    }

    @Override
    public UpdateAvatarModel get() {
        return provideInstance(this.repositoryManagerProvider);
    }
}
