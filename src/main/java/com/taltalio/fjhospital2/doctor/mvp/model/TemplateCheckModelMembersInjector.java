/*
 * Assigns the Gson and Application fields of a TemplateCheckModel that already exists.
 * injectMembers takes both values from the stored providers and hands them to the static setters,
 * which TemplateCheckModelFactory also calls directly after building a model.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TemplateCheckModelMembersInjector implements MembersInjector<TemplateCheckModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TemplateCheckModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TemplateCheckModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TemplateCheckModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TemplateCheckModel instance) {
    // Gson is injected before Application. Each injectMembers call fetches both values anew rather
    // than reusing earlier ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TemplateCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TemplateCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
