/*
 * Assigns Gson and Application to the package-private fields of a HomeNurseInnerModel.
 * injectMembers reads each provider once per call and then uses the static setters. The factory
 * calls those same setters with values it has already fetched.
 */
package com.taltalio.yhnursesdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNurseInnerModelMembersInjector implements MembersInjector<HomeNurseInnerModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeNurseInnerModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HomeNurseInnerModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeNurseInnerModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HomeNurseInnerModel instance) {
    // Gson is written before Application. Each provider is queried anew on every injection.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  public static void injectMGson(HomeNurseInnerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeNurseInnerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
