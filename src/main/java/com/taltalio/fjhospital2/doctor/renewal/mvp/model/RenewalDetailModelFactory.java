package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import com.jess.arms.d.j_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new model. Field injection is not needed, so provideInstance and newInstance
 * give the same result.
 */
public final class RenewalDetailModelFactory implements Factory<RenewalDetailModel> {
    private final Provider<j_2> repositoryManagerProvider;

    public RenewalDetailModelFactory(Provider<j_2>
                                             repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RenewalDetailModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static RenewalDetailModelFactory create(Provider<j_2> repositoryManagerProvider) {
        return new RenewalDetailModelFactory(repositoryManagerProvider);
    }

    public static RenewalDetailModel provideInstance(Provider<j_2> repositoryManagerProvider) {
        return new RenewalDetailModel(repositoryManagerProvider.get());
    }

    public static RenewalDetailModel newInstance(j_2 repositoryManager) {
        return new RenewalDetailModel(repositoryManager);
    }
}
