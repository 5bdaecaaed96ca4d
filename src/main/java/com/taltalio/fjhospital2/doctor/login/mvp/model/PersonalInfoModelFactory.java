/*
 * Creates PersonalInfoModel objects for Dagger, using only a repository manager that is passed to
 * the constructor. No field injection follows. Each get() call resolves the provider again and
 * returns a new model rather than a shared one.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoModelFactory implements Factory<PersonalInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PersonalInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PersonalInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PersonalInfoModelFactory(repositoryManagerProvider);
    }

    /**
     * Builds the model from a repository manager that is already resolved. The result matches
     * provideInstance, which only adds the provider lookup.
     */
    public static PersonalInfoModel newInstance(IRepositoryManager repositoryManager) {
        return new PersonalInfoModel(repositoryManager);
    }

    public static PersonalInfoModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PersonalInfoModel(repositoryManagerProvider.get());
    }

    @Override
    public PersonalInfoModel get() {
        return provideInstance(this.repositoryManagerProvider);
    }
}
