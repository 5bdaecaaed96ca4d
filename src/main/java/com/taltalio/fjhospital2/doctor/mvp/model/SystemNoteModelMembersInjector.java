/*
 * Performs field injection on SystemNoteModel. The instance method injectMembers pulls a Gson and
 * then an Application from the providers given to the constructor or to create, and the static
 * setters assign them in that order.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SystemNoteModelMembersInjector implements MembersInjector<SystemNoteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemNoteModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemNoteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SystemNoteModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemNoteModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can set the field with a value it has already fetched, without creating
   * an injector object.
   */
  public static void injectMGson(SystemNoteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemNoteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
