/*
 * Supplies UpdatePasswordActivity with its presenter and base helpers. The graph is built from an
 * AppComponent and the screen's UpdatePasswordContract.View2. Builder gathers and validates these
 * two inputs, and the private constructor wires them into providers. The presenter provider pulls
 * the model, the view and four services from AppComponent the first time it is read. Model and
 * presenter are held once per component through DoubleCheck, while the AppComponent services are
 * requested again on each get. Call build before inject.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.Unused;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.contract.UpdatePasswordContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.UpdatePasswordModel;
import com.taltalio.fjhospital2.doctor.login.mvp.model.UpdatePasswordModelFactory;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.UpdatePasswordPresenter;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.UpdatePasswordPresenterFactory;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.UpdatePasswordActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * UpdatePassword相关component
 */
public final class DaggerUpdatePasswordComponent implements UpdatePasswordComponent {
    /**
     * Model created once per component from the repository manager, then reused.
     */
    private Provider<UpdatePasswordModel> modelProvider;

    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Always yields the view instance that was handed to the builder.
     */
    private Provider<UpdatePasswordContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ApplicationProvider applicationProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Presenter created once per component. Every inject call on this component receives this same
     * object.
     */
    private Provider<UpdatePasswordPresenter> presenterProvider;

    /**
     * Only Builder.build calls this, so builder.appComponent and builder.view are non-null by the
     * time initialize runs.
     */
    private DaggerUpdatePasswordComponent(Builder builder) {
        initialize(builder);
    }

    public static UpdatePasswordComponent.Builder builder() {
        return new Builder();
    }
    /**
     * Each provider is created before the factory that captures it, so no factory receives a null
     * provider. AppComponent is only stored here; its methods are called later, from get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(UpdatePasswordModelFactory.create(repositoryManagerProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // modelProvider goes in as a raw Provider. The presenter is built on the first get from
        // all six providers.
        this.presenterProvider = DoubleCheck.provider(UpdatePasswordPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(UpdatePasswordActivity activity) {
        injectActivity(activity);
    }

    /**
     * The presenter is set first, which triggers creation of the presenter and model on the first
     * call. New Unused and BaseDependency objects are made on each call.
     */
    private UpdatePasswordActivity injectActivity(UpdatePasswordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseActivity_MembersInjector.injectMUnused(instance, new Unused());
        YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
        return instance;
    }

    /**
     * Setters throw on null through checkNotNull. build throws IllegalStateException with the type
     * name when either input was never set.
     */
    private static final class Builder implements UpdatePasswordComponent.Builder {
        private AppComponent appComponent;
        private UpdatePasswordContract.View2 view;

        @Override
        public UpdatePasswordComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(UpdatePasswordContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerUpdatePasswordComponent(this);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(UpdatePasswordContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Calls AppComponent.repositoryManager each time get is called. A null return becomes a
     * NullPointerException with the message shown.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same approach, for RxErrorHandler.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same approach, for the Application.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same approach, for ImageLoader.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same approach, for AppManager.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
