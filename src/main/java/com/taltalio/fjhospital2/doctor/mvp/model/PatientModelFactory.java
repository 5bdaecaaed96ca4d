/*
 * Dagger factory for PatientModel: get() forwards the stored provider to the static
 * provideInstance, which reads one repository manager from it and constructs a new PatientModel.
 * Nothing is injected after construction.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PatientModelFactory implements Factory<PatientModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PatientModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PatientModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PatientModelFactory(repositoryManagerProvider);
  }

  public static PatientModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PatientModel(repositoryManagerProvider.get());
  }

  @Override
  public PatientModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Builds the model from a repository manager already in hand, skipping the provider lookup that
   * provideInstance does.
   */
  public static PatientModel newPatientModel(IRepositoryManager repositoryManager) {
    return new PatientModel(repositoryManager);
  }
}
