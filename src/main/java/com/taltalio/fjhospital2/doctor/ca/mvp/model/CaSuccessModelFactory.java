/*
 * Dagger factory creating CaSuccessModel from an IRepositoryManager: get() and provideInstance()
 * pull the manager from the provider per call, newInstance() uses a given manager, create() wraps
 * the provider.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaSuccessModelFactory implements Factory<CaSuccessModel> {
  /**
   * Each get() calls this provider again, so two models share a manager only if the provider
   * returns the same one.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CaSuccessModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CaSuccessModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CaSuccessModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CaSuccessModel(repositoryManagerProvider.get());
  }

  public static CaSuccessModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CaSuccessModelFactory(repositoryManagerProvider);
  }

  public static CaSuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new CaSuccessModel(repositoryManager);
  }
}
