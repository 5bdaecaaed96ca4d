/*
 * Fills the Gson and Application fields of an existing RenewalToBeAuditedModel. This happens
 * either from stored providers via injectMembers, or directly via the static setters the factory
 * calls. The package-private fields are reachable because this class sits in the model's package.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class RenewalToBeAuditedModelMembersInjector
        implements dagger.MembersInjector<RenewalToBeAuditedModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RenewalToBeAuditedModelMembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(RenewalToBeAuditedModel instance) {
        // Providers are read anew on each call, so reinjecting an instance can swap in different
        // references.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static dagger.MembersInjector<RenewalToBeAuditedModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RenewalToBeAuditedModelMembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectGson(RenewalToBeAuditedModel instance, Gson mGson) {
        instance.gsonField = mGson;
    }

    public static void injectApplication(RenewalToBeAuditedModel instance, Application mApplication) {
        instance.applicationField = mApplication;
    }
}
