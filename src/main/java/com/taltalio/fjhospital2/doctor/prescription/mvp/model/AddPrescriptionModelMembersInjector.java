package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Fills gson and application on an AddPrescriptionModel that already exists. The direct field
 * writes require those fields to stay non-private and this class to stay in the same package.
 */
public final class AddPrescriptionModelMembersInjector implements dagger.MembersInjector<AddPrescriptionModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddPrescriptionModelMembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static dagger.MembersInjector<AddPrescriptionModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AddPrescriptionModelMembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Both providers are queried on every call, so a second injection overwrites the first.
     */
    @Override
    public void injectMembers(AddPrescriptionModel instance) {
        setGson(instance, gsonProvider.get());
        setApplication(instance, applicationProvider.get());
    }

    public static void setGson(AddPrescriptionModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    public static void setApplication(AddPrescriptionModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
