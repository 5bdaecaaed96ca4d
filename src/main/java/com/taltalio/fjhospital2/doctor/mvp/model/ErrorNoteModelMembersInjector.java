/*
 * Fills the Gson and Application fields of an existing ErrorNoteModel. injectMembers takes the
 * values from stored providers, while the static helpers accept the values directly; the factory
 * calls the static helpers.
 */
package com.taltalio.fjhospital2.doctor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorNoteModelMembersInjector implements MembersInjector<ErrorNoteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ErrorNoteModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ErrorNoteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ErrorNoteModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ErrorNoteModel instance) {
    // Each provider is asked for its value at injection time, so repeated calls assign whatever
    // the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the
   * model's package.
   */
  public static void injectMGson(ErrorNoteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ErrorNoteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
