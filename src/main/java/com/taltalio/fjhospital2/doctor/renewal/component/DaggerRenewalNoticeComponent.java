/*
 * Wires RenewalNoticeActivity to a RenewalNoticePresenter. The Builder collects a view and an
 * AppComponent. initialize wraps AppComponent lookups for the repository manager, Gson,
 * Application, error handler, ImageLoader and AppManager. It passes the first three to the model
 * factory, and passes the model plus the rest to the presenter factory. Model and presenter are
 * each cached per component, and inject writes the presenter and fresh helper objects into the
 * activity.
 */
package com.taltalio.fjhospital2.doctor.renewal.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.renewal.contract.NoticeRenewalContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalNoticeModel;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalNoticeModelFactory;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalNoticePresenter;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalNoticePresenterFactory;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalNoticeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRenewalNoticeComponent implements RenewalNoticeComponent {
    /**
     * Wraps the view given to the Builder; get() returns that same object every time.
     */
    private Provider<NoticeRenewalContract.NoticeContractView> viewProvider;

    private AppManagerProvider appManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<RenewalNoticeModel> modelProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ServiceProvider serviceProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private Provider<RenewalNoticePresenter> presenterProvider;

    private DaggerRenewalNoticeComponent(Builder builder) {

        initialize(builder);
    }

    public static RenewalNoticeComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before it is passed on. applicationProvider is created early
     * because both the model factory and the presenter factory take it.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory takes the repository manager, Gson and Application providers in that
        // order. DoubleCheck keeps the first model built for the life of this component.
        this.modelProvider =
                DoubleCheck.provider(
                        RenewalNoticeModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider =
                InstanceFactory.create((builder.view));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // By position, the arguments are: model, view, error handler, Application, ImageLoader
        // (from serviceProvider), AppManager (from imageLoaderProvider).
        this.presenterProvider =
                DoubleCheck.provider(
                        RenewalNoticePresenterFactory.create(
                                (Provider) modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                serviceProvider,
                                imageLoaderProvider));
    }

    @Override
    public void inject(RenewalNoticeActivity activity) {
        injectActivity(activity);
    }

    /**
     * The presenter comes from the per-component cache. The Unused and BaseDependency objects are
     * fresh on every call.
     */
    private RenewalNoticeActivity injectActivity(RenewalNoticeActivity instance) {
        // The first call builds the presenter, and later injections through this component receive
        // that same instance.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
        YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
        return instance;
    }

    /**
     * Holds the two required inputs. The setters return this for chaining and can be called in
     * either order.
     */
    private static final class Builder implements RenewalNoticeComponentBuilder {
        private NoticeRenewalContract.NoticeContractView view;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(NoticeRenewalContract.NoticeContractView view) {
            // Throws NullPointerException immediately on a null view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RenewalNoticeComponent build() {
            // When neither input was set, this check fires first, so the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        NoticeRenewalContract.NoticeContractView.class.getCanonicalName() + " must be set");
            }
            // The constructor copies the builder's values, so changing the builder after build has
            // no effect on this component.
            return new DaggerRenewalNoticeComponent(this);
        }
    }

    /**
     * Asks the AppComponent for its repository manager on every get(), with no caching of its own.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null from repositoryManager() becomes a NullPointerException carrying this
            // message.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads Gson from the AppComponent on each get(); only the model factory receives it.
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
     * Shared by the model and presenter factories; each get() asks the AppComponent again.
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
     * Yields the AppComponent's ImageLoader, even though the field holding it is named
     * serviceProvider.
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
     * Yields the AppComponent's AppManager, which is the presenter factory's last argument.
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
