package com.taltalio.fjhospital2.doctor.mvp.model;

import com.jess.arms.d.j_2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds WorkbenchModel from the repository provider alone. No fields are injected afterwards.
 */
public final class WorkbenchModelFactory implements Factory<WorkbenchModel> {
  private final Provider<j_2> repositoryManagerProvider;

  public WorkbenchModelFactory(Provider<j_2> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static WorkbenchModelFactory create(
      Provider<j_2> repositoryManagerProvider) {
    return new WorkbenchModelFactory(repositoryManagerProvider);
  }

  public static WorkbenchModel provideInstance(Provider<j_2> repositoryManagerProvider) {
    return new WorkbenchModel(repositoryManagerProvider.get());
  }

  @Override
  public WorkbenchModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static WorkbenchModel newWorkbenchModel(j_2 repositoryManager) {
    return new WorkbenchModel(repositoryManager);
  }
}
