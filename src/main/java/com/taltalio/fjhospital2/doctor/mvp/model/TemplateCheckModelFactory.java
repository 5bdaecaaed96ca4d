/*
 * Produces TemplateCheckModel objects: provideInstance constructs the model with the repository
 * manager from its provider, then assigns Gson and Application through
 * TemplateCheckModelMembersInjector. get() repeats this with the three providers held in fields.
 * The providers are stored once at construction and read on every get(), so each call makes a new
 * model and looks up the providers again.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TemplateCheckModelFactory implements Factory<TemplateCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TemplateCheckModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static TemplateCheckModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TemplateCheckModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TemplateCheckModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is read first, before Gson and Application. Those two land in the
    // fields only after the constructor has finished.
    TemplateCheckModel instance = new TemplateCheckModel(repositoryManagerProvider.get());
    TemplateCheckModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    TemplateCheckModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  @Override
  public TemplateCheckModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only variant: mGson and mApplication are not assigned here.
   */
  public static TemplateCheckModel newTemplateCheckModel(IRepositoryManager repositoryManager) {
    return new TemplateCheckModel(repositoryManager);
  }
}
