/*
 * Writes the gson and application fields of a MedicalAdviceModel. injectMembers takes its values
 * from the two providers saved at construction. MedicalAdviceModelFactory uses the static setters
 * to fill the same fields on an instance it has just created.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MedicalAdviceModelMembersInjector implements dagger.MembersInjector<MedicalAdviceModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MedicalAdviceModelMembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static dagger.MembersInjector<MedicalAdviceModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MedicalAdviceModelMembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MedicalAdviceModel instance) {
        setGson(instance, gsonProvider.get());
        setApplication(instance, applicationProvider.get());
    }

    public static void setGson(MedicalAdviceModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    public static void setApplication(MedicalAdviceModel instance, Application mApplication) {
        // Stores the given Application as it is.
        instance.application = mApplication;
    }
}
