/*
 * Supplies SystemNoteModel instances to Dagger. provideInstance builds the model around the
 * repository manager from the first provider, then writes Gson and Application into it through
 * SystemNoteModelMembersInjector. get() just runs provideInstance with the providers saved by the
 * constructor. No instance is kept, so each get() yields a new object.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SystemNoteModelFactory implements Factory<SystemNoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemNoteModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static SystemNoteModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemNoteModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SystemNoteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor sees only the repository manager. mGson and mApplication are set in the two
    // lines after it, so code in the constructor must not depend on them.
    SystemNoteModel instance = new SystemNoteModel(repositoryManagerProvider.get());
    SystemNoteModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemNoteModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  @Override
  public SystemNoteModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field injections, unlike provideInstance.
   */
  public static SystemNoteModel newSystemNoteModel(IRepositoryManager repositoryManager) {
    return new SystemNoteModel(repositoryManager);
  }
}
