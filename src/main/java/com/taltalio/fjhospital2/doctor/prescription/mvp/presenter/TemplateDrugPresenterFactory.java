/*
 * Builds fully injected TemplateDrugPresenter objects for a dependency graph. It keeps six
 * Providers: the model and view feed the presenter's constructor, and the other four feed its
 * injected fields. get delegates to provideInstance, which constructs the presenter and then calls
 * the static setters of TemplateDrugPresenterMembersInjector. The constructor arguments are
 * therefore in place before any field is set.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.taltalio.fjhospital2.doctor.prescription.contract.DrugTemplateSelectContract;

public final class TemplateDrugPresenterFactory implements Factory<TemplateDrugPresenter> {
    private final Provider<DrugTemplateSelectContract.Model> modelProvider;
    private final Provider<DrugTemplateSelectContract.View2> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The constructor only stores the providers; no dependency is resolved until get or
     * provideInstance runs.
     */
    public TemplateDrugPresenterFactory(Provider<DrugTemplateSelectContract.Model> modelProvider, Provider<DrugTemplateSelectContract.View2> rootViewProvider,
                                        Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
                                        Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    public static TemplateDrugPresenterFactory create(Provider<DrugTemplateSelectContract.Model> modelProvider, Provider<DrugTemplateSelectContract.View2> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TemplateDrugPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * This runs only the constructor, leaving the four injected fields null, so a presenter made
     * here needs its members injected before loadTemplateDrugs is called.
     */
    public static TemplateDrugPresenter newInstance(DrugTemplateSelectContract.Model model, DrugTemplateSelectContract.View2 rootView) {
        return new TemplateDrugPresenter(model, rootView);
    }


    /**
     * Each provider is resolved once per call, in the order model, view, error handler,
     * application, image loader, app manager, and a new presenter is returned every time.
     */
    public static TemplateDrugPresenter provideInstance(Provider<DrugTemplateSelectContract.Model> modelProvider, Provider<DrugTemplateSelectContract.View2> rootViewProvider,
                                                        Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
                                                        Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        TemplateDrugPresenter instance = new TemplateDrugPresenter(modelProvider.get(), rootViewProvider.get());
        TemplateDrugPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
        TemplateDrugPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
        TemplateDrugPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
        TemplateDrugPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());

        return instance;
    }

    /**
     * Nothing is cached here, so two calls to get return two separate presenters with freshly
     * resolved dependencies; any sharing must come from the providers passed in.
     */
    @Override
    public TemplateDrugPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
