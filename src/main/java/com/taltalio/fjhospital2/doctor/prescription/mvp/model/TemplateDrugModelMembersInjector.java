/*
 * Fills the gson and application fields of an already-built TemplateDrugModel from two providers.
 * injectMembers sets both fields, while the static inject methods let TemplateDrugModelFactory set
 * each field itself right after construction.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TemplateDrugModelMembersInjector implements MembersInjector<TemplateDrugModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TemplateDrugModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TemplateDrugModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TemplateDrugModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TemplateDrugModel instance) {
    // Each call pulls fresh values from both providers, so injecting the same model twice can
    // replace its fields with different objects if the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TemplateDrugModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(TemplateDrugModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
