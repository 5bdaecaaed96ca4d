/*
 * Writes gson and application into a ForgetPasswordModel that already exists, taking each value
 * from its provider at injection time. The static setters are also called by
 * ForgetPasswordModelFactory, so both injection paths write the fields in the same way.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordModelMembersInjector implements MembersInjector<ForgetPasswordModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ForgetPasswordModelMembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ForgetPasswordModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ForgetPasswordModelMembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * The setter assigns the field directly, so ForgetPasswordModel.application has to stay
     * non-private for this class to compile.
     */
    public static void setApplication(ForgetPasswordModel instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void setGson(ForgetPasswordModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @Override
    public void injectMembers(ForgetPasswordModel instance) {
        // Each injection calls both providers again, so whether two models share one Gson depends
        // on how gsonProvider is scoped.
        setGson(instance, this.gsonProvider.get());
        setApplication(instance, this.applicationProvider.get());
    }
}
