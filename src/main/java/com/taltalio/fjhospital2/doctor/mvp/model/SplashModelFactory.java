/*
 * Creates SplashModel objects in two steps: the static provideInstance reads a repository manager
 * for the constructor, then sets the Gson and Application fields through
 * SplashModelMembersInjector's static setters. get() runs the same path with the providers kept
 * from the constructor or create, and each call returns a fresh model.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static SplashModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SplashModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are read in a fixed order: repository manager, then Gson, then Application. The
    // Gson and Application values cannot reach the constructor, since they are assigned after it
    // returns.
    SplashModel instance = new SplashModel(repositoryManagerProvider.get());
    SplashModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    SplashModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  @Override
  public SplashModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the Gson and Application fields are left for a separate injection step.
   */
  public static SplashModel newSplashModel(IRepositoryManager repositoryManager) {
    return new SplashModel(repositoryManager);
  }
}
