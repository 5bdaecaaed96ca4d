/*
 * Dagger factory for CaCheckModel: get() routes through provideInstance(), which asks the stored
 * provider for an IRepositoryManager on every call, while newInstance() skips the provider and
 * create() only stores it.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaCheckModelFactory implements Factory<CaCheckModel> {
  /**
   * Never read until get() runs, so building the factory does not touch the repository manager.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CaCheckModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CaCheckModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CaCheckModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CaCheckModel(repositoryManagerProvider.get());
  }

  public static CaCheckModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CaCheckModelFactory(repositoryManagerProvider);
  }

  public static CaCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new CaCheckModel(repositoryManager);
  }
}
