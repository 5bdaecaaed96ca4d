/*
 * Hands PersonalDesModel objects to Dagger by constructing each one with the repository manager
 * its provider returns. Nothing is injected after construction. get() keeps no instance, so each
 * call yields a new model and a fresh provider lookup.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDesModelFactory implements Factory<PersonalDesModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PersonalDesModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PersonalDesModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PersonalDesModelFactory(repositoryManagerProvider);
    }

    /**
     * This is the direct path for callers that already hold a repository manager. It produces the
     * same object provideInstance does, without going through a provider.
     */
    public static PersonalDesModel newInstance(IRepositoryManager repositoryManager) {
        return new PersonalDesModel(repositoryManager);
    }

    public static PersonalDesModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PersonalDesModel(repositoryManagerProvider.get());
    }

    @Override
    public PersonalDesModel get() {
        return provideInstance(this.repositoryManagerProvider);
    }
}
