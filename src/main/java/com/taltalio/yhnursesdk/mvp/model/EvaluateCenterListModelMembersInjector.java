/*
 * Fills the two injected fields of an existing EvaluateCenterListModel. The instance method reads
 * both providers on every call, while the static setters take ready values and are also used by
 * the factory. The direct field writes compile only because this class shares the model's package
 * and the fields are package-private.
 */
package com.taltalio.yhnursesdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateCenterListModelMembersInjector implements MembersInjector<EvaluateCenterListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvaluateCenterListModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<EvaluateCenterListModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EvaluateCenterListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(EvaluateCenterListModel instance) {
    // Every call pulls new values from the providers, so injecting the same model twice can
    // replace its Gson and Application.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  public static void injectMGson(EvaluateCenterListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EvaluateCenterListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
