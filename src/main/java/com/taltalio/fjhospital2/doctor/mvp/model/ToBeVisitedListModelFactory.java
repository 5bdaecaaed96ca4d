package com.taltalio.fjhospital2.doctor.mvp.model;

import com.jess.arms.d.j_2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds ToBeVisitedListModel from the repository provider alone. Nothing is injected after the
 * constructor.
 */
public final class ToBeVisitedListModelFactory implements Factory<ToBeVisitedListModel> {
  private final Provider<j_2> repositoryManagerProvider;

  public ToBeVisitedListModelFactory(Provider<j_2> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static ToBeVisitedListModelFactory create(
      Provider<j_2> repositoryManagerProvider) {
    return new ToBeVisitedListModelFactory(repositoryManagerProvider);
  }

  public static ToBeVisitedListModel provideInstance(Provider<j_2> repositoryManagerProvider) {
    return new ToBeVisitedListModel(repositoryManagerProvider.get());
  }

  @Override
  public ToBeVisitedListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ToBeVisitedListModel newToBeVisitedListModel(j_2 repositoryManager) {
    return new ToBeVisitedListModel(repositoryManager);
  }
}
