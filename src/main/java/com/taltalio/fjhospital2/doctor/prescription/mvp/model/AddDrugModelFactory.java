/*
 * Supplies AddDrugModel objects to Dagger using only a repository manager provider. No field
 * injection follows construction, so the model gets nothing from this class besides the repository
 * manager. Each get() call asks the provider again and builds a new model.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDrugModelFactory implements Factory<AddDrugModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public AddDrugModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static AddDrugModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AddDrugModelFactory(repositoryManagerProvider);
    }

    public static AddDrugModel newInstance(IRepositoryManager repositoryManager) {
        return new AddDrugModel(repositoryManager);
    }

    /**
     * Gives the same result as newInstance, except that the repository manager is pulled from the
     * provider here.
     */
    public static AddDrugModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AddDrugModel(repositoryManagerProvider.get());
    }

    @Override
    public AddDrugModel get() {
        return provideInstance(repositoryManagerProvider);
    }
}
