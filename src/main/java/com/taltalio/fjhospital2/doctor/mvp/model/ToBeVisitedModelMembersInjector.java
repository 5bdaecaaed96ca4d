/*
 * Injects Gson and Application into the fields of a ToBeVisitedModel after construction.
 * injectMembers reads both from the stored providers and delegates to the static setters.
 * ToBeVisitedModelFactory calls those setters directly with values it has already fetched.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ToBeVisitedModelMembersInjector implements MembersInjector<ToBeVisitedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToBeVisitedModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToBeVisitedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ToBeVisitedModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToBeVisitedModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ToBeVisitedModel instance, Gson mGson) {
    // A plain field assignment, so the field has to stay visible to this class from within the
    // same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ToBeVisitedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
