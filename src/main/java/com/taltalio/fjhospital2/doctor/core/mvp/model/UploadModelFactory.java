/*
 * Dagger factory for UploadModel. get() and provideInstance both resolve a repository manager from
 * the provider and construct a new model, and newInstance does the same from a given manager.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadModelFactory implements Factory<UploadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UploadModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UploadModel get() {
    // Each call returns a separate UploadModel instance.
    return provideInstance(repositoryManagerProvider);
  }

  public static UploadModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UploadModelFactory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link UploadModel#UploadModel(IRepositoryManager)}.
   */
  public static UploadModel newInstance(IRepositoryManager repositoryManager) {
    return new UploadModel(repositoryManager);
  }

  /**
   * Creates an instance from the provided repository manager.
   */
  public static UploadModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UploadModel(repositoryManagerProvider.get());
  }
}
