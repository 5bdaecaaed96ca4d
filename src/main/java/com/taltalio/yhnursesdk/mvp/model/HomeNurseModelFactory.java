/*
 * Supplies HomeNurseModel instances by running the constructor with the repository manager and
 * then setting Gson and Application via HomeNurseModelMembersInjector. Every get() call returns a
 * new model built from fresh provider values; create() only wraps the providers and builds nothing
 * yet.
 */
package com.taltalio.yhnursesdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNurseModelFactory implements Factory<HomeNurseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeNurseModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeNurseModel get() {
    // Routes through provideInstance so that construction and field injection always happen
    // together.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomeNurseModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeNurseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null Gson and Application fields.
   */
  public static HomeNurseModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeNurseModel(repositoryManager);
  }

  public static HomeNurseModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construct first, then assign fields; the setters cannot run without an instance.
    HomeNurseModel instance = new HomeNurseModel(repositoryManagerProvider.get());
    HomeNurseModelMembersInjector.injectMGson(instance, gsonProvider.get());
    HomeNurseModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
