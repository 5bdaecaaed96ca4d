/*
 * Fills the two injected fields of an existing RenewalNoticeModel. This happens either from stored
 * providers through injectMembers, or directly through the static setters that the factory also
 * calls. Direct field writes work because the fields are package-private and this class shares the
 * model's package.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class RenewalNoticeModelMembersInjector implements dagger.MembersInjector<RenewalNoticeModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RenewalNoticeModelMembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static dagger.MembersInjector<RenewalNoticeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RenewalNoticeModelMembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectGson(RenewalNoticeModel instance, Gson mGson) {
        instance.gsonField = mGson;
    }

    public static void injectApplication(RenewalNoticeModel instance, Application mApplication) {
        instance.applicationField = mApplication;
    }

    @Override
    public void injectMembers(RenewalNoticeModel instance) {
        // Each call reads the providers again, so injecting the same instance twice can replace
        // its references with new ones.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }
}
