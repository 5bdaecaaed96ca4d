package com.taltalio.fjhospital2.doctor.mvp.model;

import com.jess.arms.d.j_2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds PatientModel from the repository provider alone. No fields are injected after
 * construction.
 */
public final class PatientModelFactory implements Factory<PatientModel> {
  private final Provider<j_2> repositoryManagerProvider;

  public PatientModelFactory(Provider<j_2> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PatientModelFactory create(
      Provider<j_2> repositoryManagerProvider) {
    return new PatientModelFactory(repositoryManagerProvider);
  }

  public static PatientModel provideInstance(Provider<j_2> repositoryManagerProvider) {
    return new PatientModel(repositoryManagerProvider.get());
  }

  @Override
  public PatientModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static PatientModel newPatientModel(j_2 repositoryManager) {
    return new PatientModel(repositoryManager);
  }
}
