/*
 * Builds ToBeVisitedModel objects: the static provideInstance creates the model from the
 * repository manager provider, then sets its Gson and Application fields with
 * ToBeVisitedModelMembersInjector. get() applies the same steps to the providers captured by the
 * constructor or create, so each call yields a new, fully injected model.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ToBeVisitedModelFactory implements Factory<ToBeVisitedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToBeVisitedModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static ToBeVisitedModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToBeVisitedModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ToBeVisitedModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The order decides what the model can see: the repository manager arrives through the
    // constructor, while Gson and Application are set only once the constructor has returned.
    ToBeVisitedModel instance = new ToBeVisitedModel(repositoryManagerProvider.get());
    ToBeVisitedModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    ToBeVisitedModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  @Override
  public ToBeVisitedModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unassigned; use provideInstance or the members injector when
   * those are needed.
   */
  public static ToBeVisitedModel newToBeVisitedModel(IRepositoryManager repositoryManager) {
    return new ToBeVisitedModel(repositoryManager);
  }
}
