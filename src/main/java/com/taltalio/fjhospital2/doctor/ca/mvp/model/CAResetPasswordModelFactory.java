/*
 * Dagger factory that builds a CAResetPasswordModel around an IRepositoryManager. get() and
 * provideInstance() call the provider's get() on each call. newInstance() takes a manager
 * directly, and create() only wraps the provider.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CAResetPasswordModelFactory implements Factory<CAResetPasswordModel> {
  /**
   * Kept as a Provider rather than a resolved manager, so each get() asks it again instead of
   * reusing one result.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CAResetPasswordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CAResetPasswordModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CAResetPasswordModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CAResetPasswordModel(repositoryManagerProvider.get());
  }

  public static CAResetPasswordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CAResetPasswordModelFactory(repositoryManagerProvider);
  }

  public static CAResetPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new CAResetPasswordModel(repositoryManager);
  }
}
