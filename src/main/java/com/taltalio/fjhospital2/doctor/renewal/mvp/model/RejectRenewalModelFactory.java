package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import com.jess.arms.d.j_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new model. Field injection is not needed, so provideInstance and newInstance
 * give the same result.
 */
public final class RejectRenewalModelFactory implements Factory<RejectRenewalModel> {
    private final Provider<j_2> repositoryManagerProvider;

    public RejectRenewalModelFactory(Provider<j_2>
                                             repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RejectRenewalModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static RejectRenewalModelFactory create(Provider<j_2> repositoryManagerProvider) {
        return new RejectRenewalModelFactory(repositoryManagerProvider);
    }

    public static RejectRenewalModel provideInstance(Provider<j_2> repositoryManagerProvider) {
        return new RejectRenewalModel(repositoryManagerProvider.get());
    }

    public static RejectRenewalModel newInstance(j_2 repositoryManager) {
        return new RejectRenewalModel(repositoryManager);
    }
}
