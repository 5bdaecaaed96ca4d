/*
 * Gives Dagger PersonalModel objects by passing the provider's repository manager to the
 * constructor, with no further fields to inject. get() creates a separate model on every call and
 * consults the provider each time.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalModelFactory implements Factory<PersonalModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PersonalModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PersonalModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PersonalModelFactory(repositoryManagerProvider);
    }

    /**
     * Same result as provideInstance, but the caller supplies the repository manager directly
     * instead of a provider for it.
     */
    public static PersonalModel newInstance(IRepositoryManager repositoryManager) {
        return new PersonalModel(repositoryManager);
    }

    public static PersonalModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PersonalModel(repositoryManagerProvider.get());
    }

    @Override
    public PersonalModel get() {
        return provideInstance(this.repositoryManagerProvider);
    }
}
