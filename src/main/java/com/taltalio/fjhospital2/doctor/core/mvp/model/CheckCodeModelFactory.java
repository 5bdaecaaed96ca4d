/*
 * Dagger factory that builds CheckCodeModel instances, either from a stored repository-manager
 * provider through get() or directly through the static newInstance and provideInstance helpers.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCodeModelFactory implements Factory<CheckCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CheckCodeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CheckCodeModel get() {
    // No instance is cached: each call reads the provider again and constructs a new model.
    return provideInstance(repositoryManagerProvider);
  }

  public static CheckCodeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CheckCodeModelFactory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link CheckCodeModel#CheckCodeModel(IRepositoryManager)}.
   */
  public static CheckCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckCodeModel(repositoryManager);
  }

  /**
   * Creates an instance from the provided repository manager.
   */
  public static CheckCodeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CheckCodeModel(repositoryManagerProvider.get());
  }
}
