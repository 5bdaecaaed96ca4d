/*
 * Dagger factory for ToBeVisitedListModel, which needs only a repository manager. get() passes the
 * stored provider to provideInstance, which reads one value from it and returns a new model. No
 * fields are set afterwards.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ToBeVisitedListModelFactory implements Factory<ToBeVisitedListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ToBeVisitedListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static ToBeVisitedListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ToBeVisitedListModelFactory(repositoryManagerProvider);
  }

  public static ToBeVisitedListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ToBeVisitedListModel(repositoryManagerProvider.get());
  }

  @Override
  public ToBeVisitedListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Takes the repository manager directly, for callers that already hold one instead of a
   * provider.
   */
  public static ToBeVisitedListModel newToBeVisitedListModel(IRepositoryManager repositoryManager) {
    return new ToBeVisitedListModel(repositoryManager);
  }
}
