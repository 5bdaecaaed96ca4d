/*
 * Builds ErrorNoteModel instances for Dagger from three providers. The repository manager goes to
 * the constructor, and the Gson and Application values are then written through
 * ErrorNoteModelMembersInjector's static helpers. A new model is built on every call to get() or
 * provideInstance.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorNoteModelFactory implements Factory<ErrorNoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only keeps the providers; none of them is asked for a value until get() runs.
   */
  public ErrorNoteModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ErrorNoteModel get() {
    // Each call pulls fresh values from all three providers and returns a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ErrorNoteModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ErrorNoteModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, so the returned model's mGson and mApplication stay null.
   */
  public static ErrorNoteModel newInstance(IRepositoryManager repositoryManager) {
    return new ErrorNoteModel(repositoryManager);
  }

  public static ErrorNoteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is constructed before the static injectors run, because they set fields on an
    // existing object.
    ErrorNoteModel instance = new ErrorNoteModel(repositoryManagerProvider.get());
    ErrorNoteModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    ErrorNoteModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
