/*
 * Fills the injected gson and application fields of an AddDiseaseModel that already exists. It
 * does this either through injectMembers, using the stored providers, or through the static
 * setters that AddDiseaseModelFactory calls directly.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AddDiseaseModelMembersInjector implements dagger.MembersInjector<AddDiseaseModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddDiseaseModelMembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static dagger.MembersInjector<AddDiseaseModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AddDiseaseModelMembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AddDiseaseModel instance) {
        setGson(instance, gsonProvider.get());
        setApplication(instance, applicationProvider.get());
    }

    public static void setGson(AddDiseaseModel instance, Gson mGson) {
        // Assigns the field directly from another class, so the field cannot be private.
        instance.gson = mGson;
    }

    public static void setApplication(AddDiseaseModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
