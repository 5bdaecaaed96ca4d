/*
 * Fills the gson and application fields of an AboutModel that already exists, taking each value
 * from its provider when injection happens. AboutModelFactory uses the same static setters, so
 * both paths write the fields in the same way.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutModelMembersInjector implements MembersInjector<AboutModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AboutModelMembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AboutModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AboutModelMembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * The setter assigns the field directly, so AboutModel.application must not become private or
     * this line stops compiling.
     */
    public static void setApplication(AboutModel instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void setGson(AboutModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @Override
    public void injectMembers(AboutModel instance) {
        // gson is set before application. Neither setter reads the other field, so the order does
        // not change the result.
        setGson(instance, this.gsonProvider.get());
        setApplication(instance, this.applicationProvider.get());
    }
}
