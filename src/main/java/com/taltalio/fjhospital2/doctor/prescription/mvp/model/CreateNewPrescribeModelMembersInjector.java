/*
 * Injects gson and application into a CreateNewPrescribeModel that already exists. Use
 * injectMembers with the providers passed to the constructor. When the values are already at hand,
 * use the static setters instead, as CreateNewPrescribeModelFactory does.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CreateNewPrescribeModelMembersInjector implements dagger.MembersInjector<CreateNewPrescribeModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CreateNewPrescribeModelMembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static dagger.MembersInjector<CreateNewPrescribeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CreateNewPrescribeModelMembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CreateNewPrescribeModel instance) {
        setGson(instance, gsonProvider.get());
        setApplication(instance, applicationProvider.get());
    }

    public static void setGson(CreateNewPrescribeModel instance, Gson mGson) {
        // Plain field assignment; none of the model's own code runs here.
        instance.gson = mGson;
    }

    public static void setApplication(CreateNewPrescribeModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
