/*
 * Dagger factory for PatientDetailModel. get() delegates to provideInstance, which asks the stored
 * provider for a repository manager and wraps it in a new model, while newInstance takes an
 * already-resolved manager.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientDetailModelFactory implements Factory<PatientDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PatientDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PatientDetailModel get() {
    // A new PatientDetailModel is built on every call; the factory keeps nothing but the provider.
    return provideInstance(repositoryManagerProvider);
  }

  public static PatientDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PatientDetailModelFactory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link PatientDetailModel#PatientDetailModel(IRepositoryManager)}.
   */
  public static PatientDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PatientDetailModel(repositoryManager);
  }

  /**
   * Creates an instance from the provided repository manager.
   */
  public static PatientDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is queried here, at construction time, not when the factory is created.
    return new PatientDetailModel(repositoryManagerProvider.get());
  }
}
