package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import com.jess.arms.d.j_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * AddDrugTemplateModel needs only the repository manager in its constructor. No members injector
 * is involved, so there are no fields to set after construction.
 */
public final class AddDrugTemplateModelFactory implements Factory<AddDrugTemplateModel> {
    private final Provider<j_2> repositoryManagerProvider;

    public AddDrugTemplateModelFactory(Provider<j_2> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static AddDrugTemplateModelFactory create(Provider<j_2> repositoryManagerProvider) {
        return new AddDrugTemplateModelFactory(repositoryManagerProvider);
    }

    public static AddDrugTemplateModel newInstance(j_2 repositoryManager) {
        return new AddDrugTemplateModel(repositoryManager);
    }

    public static AddDrugTemplateModel provideInstance(Provider<j_2> repositoryManagerProvider) {
        return new AddDrugTemplateModel(repositoryManagerProvider.get());
    }

    /**
     * Every call constructs a fresh model; nothing is cached.
     */
    @Override
    public AddDrugTemplateModel get() {
        return provideInstance(repositoryManagerProvider);
    }
}
