/*
 * Dagger factory that yields CaPasswordModel instances: get() delegates to provideInstance(),
 * which resolves the IRepositoryManager provider each time, and newInstance() builds from a
 * manager the caller already has.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaPasswordModelFactory implements Factory<CaPasswordModel> {
  /**
   * Resolved lazily in provideInstance(), so a provider that fails only fails on get(), not in the
   * constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CaPasswordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CaPasswordModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CaPasswordModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CaPasswordModel(repositoryManagerProvider.get());
  }

  public static CaPasswordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CaPasswordModelFactory(repositoryManagerProvider);
  }

  public static CaPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new CaPasswordModel(repositoryManager);
  }
}
