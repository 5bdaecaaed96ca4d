package com.taltalio.fjhospital2.doctor.mvp.model;

import com.jess.arms.d.j_2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds NoticeModel from the repository provider alone. No fields are injected afterwards.
 */
public final class NoticeModelFactory implements Factory<NoticeModel> {
  private final Provider<j_2> repositoryManagerProvider;

  public NoticeModelFactory(Provider<j_2> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static NoticeModelFactory create(
      Provider<j_2> repositoryManagerProvider) {
    return new NoticeModelFactory(repositoryManagerProvider);
  }

  public static NoticeModel provideInstance(Provider<j_2> repositoryManagerProvider) {
    return new NoticeModel(repositoryManagerProvider.get());
  }

  @Override
  public NoticeModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static NoticeModel newNoticeModel(j_2 repositoryManager) {
    return new NoticeModel(repositoryManager);
  }
}
