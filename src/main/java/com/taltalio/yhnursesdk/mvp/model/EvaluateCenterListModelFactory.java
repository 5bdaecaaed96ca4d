/*
 * Builds EvaluateCenterListModel objects from three providers. The repository manager goes into
 * the constructor, and Gson and Application are then written to the fields through the members
 * injector's static setters. Each get() call constructs a new model and draws a fresh value from
 * every provider, so this factory does not cache anything.
 */
package com.taltalio.yhnursesdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateCenterListModelFactory implements Factory<EvaluateCenterListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvaluateCenterListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EvaluateCenterListModel get() {
    // Delegates to the static builder so that get() and direct callers share one construction
    // path.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static EvaluateCenterListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EvaluateCenterListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null unless a caller injects them
   * afterwards.
   */
  public static EvaluateCenterListModel newInstance(IRepositoryManager repositoryManager) {
    return new EvaluateCenterListModel(repositoryManager);
  }

  public static EvaluateCenterListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Constructor injection has to come first because the field setters need an existing instance;
    // the fields are then filled in Gson-then-Application order.
    EvaluateCenterListModel instance = new EvaluateCenterListModel(repositoryManagerProvider.get());
    EvaluateCenterListModelMembersInjector.injectMGson(instance, gsonProvider.get());
    EvaluateCenterListModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
