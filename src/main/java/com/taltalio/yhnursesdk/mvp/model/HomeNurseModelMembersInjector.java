/*
 * Sets the Gson and Application fields on a HomeNurseModel that already exists. injectMembers
 * fetches both values from its providers at call time. The static setters write the
 * package-private fields directly and are shared with the factory.
 */
package com.taltalio.yhnursesdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNurseModelMembersInjector implements MembersInjector<HomeNurseModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeNurseModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HomeNurseModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeNurseModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HomeNurseModel instance) {
    // The providers are read on each call, and the order is Gson, then Application.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  public static void injectMGson(HomeNurseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeNurseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
