/*
 * Dagger factory for WorkbenchModel: get() hands the stored repository manager provider to
 * provideInstance, which reads one manager and constructs a new WorkbenchModel with it. No setters
 * run afterwards.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkbenchModelFactory implements Factory<WorkbenchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WorkbenchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static WorkbenchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WorkbenchModelFactory(repositoryManagerProvider);
  }

  public static WorkbenchModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WorkbenchModel(repositoryManagerProvider.get());
  }

  @Override
  public WorkbenchModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Direct construction path for a repository manager already at hand.
   */
  public static WorkbenchModel newWorkbenchModel(IRepositoryManager repositoryManager) {
    return new WorkbenchModel(repositoryManager);
  }
}
