/*
 * Builds TemplateDrugModel instances for Dagger. get() first constructs the model from the
 * repository-manager provider. It then sets the model's gson and application fields through the
 * static helpers of TemplateDrugModelMembersInjector. The three providers are held from
 * construction, and each is asked for a value on every get() call, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TemplateDrugModelFactory implements Factory<TemplateDrugModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TemplateDrugModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TemplateDrugModel get() {
    return newInjectedInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TemplateDrugModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TemplateDrugModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the returned model's gson and application fields stay unset
   * until a caller injects them, for example with TemplateDrugModelMembersInjector.injectMembers.
   */
  public static TemplateDrugModel newInstance(IRepositoryManager repositoryManager) {
    return new TemplateDrugModel(repositoryManager);
  }

  public static TemplateDrugModel newInjectedInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction must come first because member injection needs an existing instance to write
    // into.
    TemplateDrugModel instance = new TemplateDrugModel(repositoryManagerProvider.get());
    TemplateDrugModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    TemplateDrugModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
