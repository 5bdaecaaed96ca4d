/*
 * Supplies UpdateDoctorSkillModel objects to Dagger, passing the repository manager from its
 * provider into the constructor with nothing injected afterwards. Each get() call builds a
 * distinct model. Whether those models share a repository manager therefore depends on the
 * provider, not on this class.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDoctorSkillModelFactory implements Factory<UpdateDoctorSkillModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public UpdateDoctorSkillModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static UpdateDoctorSkillModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new UpdateDoctorSkillModelFactory(repositoryManagerProvider);
    }

    /**
     * Creates the model straight from a repository manager the caller already has. provideInstance
     * produces the same result after asking its provider for one.
     */
    public static UpdateDoctorSkillModel newInstance(IRepositoryManager repositoryManager) {
        return new UpdateDoctorSkillModel(repositoryManager);
    }

    public static UpdateDoctorSkillModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new UpdateDoctorSkillModel(repositoryManagerProvider.get());
    }

    @Override
    public UpdateDoctorSkillModel get() {
        return provideInstance(this.repositoryManagerProvider);
    }
}
