package com.taltalio.yhnursesdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.d.j_2;

import dagger.internal.h_2;

import javax.inject.Provider;

/**
 * Builds a new HomeNurseModel on every get(), since nothing is cached here.
 */
public final class HomeNurseModelFactory implements h_2<HomeNurseModel> {
  private final Provider<j_2> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeNurseModelFactory(
      Provider<j_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeNurseModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomeNurseModelFactory create(
      Provider<j_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeNurseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null unless the members injector sets
   * them.
   */
  public static HomeNurseModel newInstance(j_2 repositoryManager) {
    return new HomeNurseModel(repositoryManager);
  }

  public static HomeNurseModel provideInstance(
      Provider<j_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before injection, so the fields are null inside it and it must not use
    // them.
    HomeNurseModel instance = new HomeNurseModel(repositoryManagerProvider.get());
    HomeNurseModelMembersInjector.injectMGson(instance, gsonProvider.get());
    HomeNurseModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
