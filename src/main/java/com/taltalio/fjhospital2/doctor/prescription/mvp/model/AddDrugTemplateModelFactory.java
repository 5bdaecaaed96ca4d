/*
 * Creates AddDrugTemplateModel instances for Dagger from a single repository manager provider.
 * Unlike the factories that also set Gson and Application, nothing is set after the constructor
 * runs. get() delegates to provideInstance, so every call yields a new model built around whatever
 * the provider returns at that moment.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDrugTemplateModelFactory implements Factory<AddDrugTemplateModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public AddDrugTemplateModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static AddDrugTemplateModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AddDrugTemplateModelFactory(repositoryManagerProvider);
    }

    /**
     * For callers that already hold a repository manager rather than a provider.
     */
    public static AddDrugTemplateModel newInstance(IRepositoryManager repositoryManager) {
        return new AddDrugTemplateModel(repositoryManager);
    }

    public static AddDrugTemplateModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AddDrugTemplateModel(repositoryManagerProvider.get());
    }

    @Override
    public AddDrugTemplateModel get() {
        return provideInstance(repositoryManagerProvider);
    }
}
