/*
 * Sets gson and application on a PrescribeDetailModel after construction. injectMembers reads its
 * two providers and calls the static setters. PrescribeDetailModelFactory calls those same setters
 * directly with values it has already fetched.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PrescribeDetailModelMembersInjector implements dagger.MembersInjector<PrescribeDetailModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PrescribeDetailModelMembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    /**
     * Typed as the generic MembersInjector, so callers depend only on injectMembers.
     */
    public static dagger.MembersInjector<PrescribeDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PrescribeDetailModelMembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PrescribeDetailModel instance) {
        // Requests a fresh value from each provider on every call.
        setGson(instance, gsonProvider.get());
        setApplication(instance, applicationProvider.get());
    }

    public static void setGson(PrescribeDetailModel instance, Gson mGson) {
        // Overwrites any existing value without checking it.
        instance.gson = mGson;
    }

    public static void setApplication(PrescribeDetailModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
