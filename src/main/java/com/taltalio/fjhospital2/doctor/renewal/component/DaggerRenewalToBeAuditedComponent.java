/*
 * Wires RejectRenewalActivity to a RenewalToBeAuditedPresenter through the RejectRenewalComponent
 * interface. From a view and an AppComponent, initialize builds lookup wrappers and two cached
 * models. One is a RenewalToBeAuditedModel made from the repository manager, Gson and Application;
 * the other is a RenewalDetailModel made from the repository manager alone. The cached presenter
 * receives both models, plus the view, error handler, Application, ImageLoader and AppManager.
 * inject writes that presenter and fresh helper objects into the activity.
 */
package com.taltalio.fjhospital2.doctor.renewal.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalUpdateContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalDetailModel;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalDetailModelFactory;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalToBeAuditedModel;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalToBeAuditedModelFactory;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalToBeAuditedPresenter;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalToBeAuditedPresenterFactory;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RejectRenewalActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRenewalToBeAuditedComponent implements RejectRenewalComponent {
    /**
     * Wraps the view supplied to the Builder; every get() returns that one instance.
     */
    private Provider<RenewalUpdateContract.RenewalUpdateContractView> viewProvider;

    private AppManagerProvider appManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<RenewalToBeAuditedModel> modelProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ServiceProvider serviceProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private Provider<RenewalDetailModel> detailModelProvider;

    private Provider<RenewalToBeAuditedPresenter> presenterProvider;

    private DaggerRenewalToBeAuditedComponent(Builder builder) {

        initialize(builder);
    }

    public static RejectRenewalComponentBuilder builder() {
        return new Builder();
    }

    /**
     * appManagerProvider is built first because both model factories take it. Every other provider
     * is likewise set before the call that receives it.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory takes the repository manager, Gson and Application providers, in that
        // order. DoubleCheck then returns the same model on every later get().
        this.modelProvider =
                DoubleCheck.provider(
                        RenewalToBeAuditedModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider =
                InstanceFactory.create((builder.view));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // This is a second model, cached apart from modelProvider. Both models draw their
        // repository manager through the same appManagerProvider.
        this.detailModelProvider =
                DoubleCheck.provider(RenewalDetailModelFactory.create(appManagerProvider));
        // Seven providers are passed by position: audit model, view, error handler, Application,
        // ImageLoader, AppManager, detail model. Reordering them must follow these types, not the
        // field names.
        this.presenterProvider =
                DoubleCheck.provider(
                        RenewalToBeAuditedPresenterFactory.create(
                                (Provider) modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                serviceProvider,
                                imageLoaderProvider,
                                detailModelProvider));
    }

    @Override
    public void inject(RejectRenewalActivity activity) {
        // The returned activity is ignored, because injection acts only through field writes on
        // the argument.
        injectActivity(activity);
    }

    /**
     * The presenter comes from its per-component cache. The Unused and BaseDependency objects are
     * created anew on each call.
     */
    private RejectRenewalActivity injectActivity(RejectRenewalActivity instance) {
        // The first get() builds the presenter. Any later activity injected through this component
        // receives the same instance.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
        // BaseDependency is set through the project's YBaseActivity injector, unlike the two
        // BaseActivity calls above.
        YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
        return instance;
    }

    /**
     * Each setter rejects null immediately, and build rejects any input that was never set. The
     * setters chain and can be called in either order.
     */
    private static final class Builder implements RejectRenewalComponentBuilder {
        private RenewalUpdateContract.RenewalUpdateContractView view;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(RenewalUpdateContract.RenewalUpdateContractView view) {
            // A null view throws NullPointerException here, before build is reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RejectRenewalComponent build() {
            // If both inputs are missing, this check runs first, so the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RenewalUpdateContract.RenewalUpdateContractView.class.getCanonicalName() + " must be set");
            }
            // The constructor copies the builder's values, so modifying the builder afterwards
            // leaves this component unchanged.
            return new DaggerRenewalToBeAuditedComponent(this);
        }
    }

    /**
     * Calls repositoryManager() on each get(); any reuse comes only from the DoubleCheck wrappers
     * around the two model factories.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null repository manager fails here as a NullPointerException with this message.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads Gson from the AppComponent each time; only the audit model factory receives it.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to both the audit model factory and the presenter factory; each get() asks the
     * AppComponent again.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RxErrorHandler as the presenter factory's third argument.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the AppComponent's ImageLoader, which is the presenter factory's fifth argument.
     */
    private static class ServiceProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the AppComponent's AppManager, which is the presenter factory's sixth argument.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
