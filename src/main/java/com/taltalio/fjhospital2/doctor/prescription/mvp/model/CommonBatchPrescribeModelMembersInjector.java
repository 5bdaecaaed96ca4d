/*
 * Assigns the gson and application fields on a CommonBatchPrescribeModel. injectMembers draws both
 * values from the providers given at construction. The static setters serve
 * CommonBatchPrescribeModelFactory, which passes in values it has already obtained.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CommonBatchPrescribeModelMembersInjector implements dagger.MembersInjector<CommonBatchPrescribeModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CommonBatchPrescribeModelMembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    /**
     * Returns the injector typed as the generic MembersInjector interface, so callers see only
     * injectMembers.
     */
    public static dagger.MembersInjector<CommonBatchPrescribeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommonBatchPrescribeModelMembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommonBatchPrescribeModel instance) {
        setGson(instance, gsonProvider.get());
        setApplication(instance, applicationProvider.get());
    }

    public static void setGson(CommonBatchPrescribeModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    public static void setApplication(CommonBatchPrescribeModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
