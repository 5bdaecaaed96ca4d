/*
 * Creates HomeNurseInnerModel instances. The constructor receives the repository manager, and the
 * Gson and Application fields are set afterwards through HomeNurseInnerModelMembersInjector. No
 * instance is reused: each get() builds a new model and calls get() once on each of the three
 * providers.
 */
package com.taltalio.yhnursesdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNurseInnerModelFactory implements Factory<HomeNurseInnerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeNurseInnerModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeNurseInnerModel get() {
    // Shares the static construction path with callers that already hold the providers.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomeNurseInnerModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeNurseInnerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only: the injected fields stay null here, which leaves them for a later
   * members-injection step.
   */
  public static HomeNurseInnerModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeNurseInnerModel(repositoryManager);
  }

  public static HomeNurseInnerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model must exist before its fields can be assigned, so construction precedes the two
    // setter calls.
    HomeNurseInnerModel instance = new HomeNurseInnerModel(repositoryManagerProvider.get());
    HomeNurseInnerModelMembersInjector.injectMGson(instance, gsonProvider.get());
    HomeNurseInnerModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
