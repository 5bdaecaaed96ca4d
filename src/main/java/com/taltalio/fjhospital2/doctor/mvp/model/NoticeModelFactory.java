/*
 * Dagger factory for NoticeModel: get() and the static provideInstance each build a new
 * NoticeModel from the repository manager taken from the stored provider. No field injection
 * follows.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NoticeModelFactory implements Factory<NoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NoticeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static NoticeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NoticeModelFactory(repositoryManagerProvider);
  }

  public static NoticeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NoticeModel(repositoryManagerProvider.get());
  }

  @Override
  public NoticeModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Same construction as provideInstance, but it takes the repository manager directly instead of
   * through a provider.
   */
  public static NoticeModel newNoticeModel(IRepositoryManager repositoryManager) {
    return new NoticeModel(repositoryManager);
  }
}
