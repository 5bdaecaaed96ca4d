/*
 * Builds AddCheckTemplateModel instances for Dagger from three providers. The repository manager
 * goes to the constructor, and the Gson and Application values are then written through the
 * members injector's static helpers. get() and provideInstance construct a new model on every
 * call.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCheckTemplateModelFactory implements Factory<AddCheckTemplateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public AddCheckTemplateModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddCheckTemplateModel get() {
    // Each call pulls current values from all three providers and returns a newly constructed
    // model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddCheckTemplateModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCheckTemplateModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, so the returned model's mGson and mApplication stay null.
   */
  public static AddCheckTemplateModel newInstance(IRepositoryManager repositoryManager) {
    return new AddCheckTemplateModel(repositoryManager);
  }

  public static AddCheckTemplateModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist first because the static injectors write into an existing instance's
    // fields.
    AddCheckTemplateModel instance = new AddCheckTemplateModel(repositoryManagerProvider.get());
    AddCheckTemplateModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    AddCheckTemplateModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
