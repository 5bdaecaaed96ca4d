/*
 * Builds the object graph for RenewalListFragment. A Builder collects a view and an AppComponent,
 * and initialize turns the AppComponent into small lookup providers. The model and presenter
 * factories are wrapped so that each component creates at most one model and one presenter. inject
 * then writes that cached presenter into the fragment, together with fresh helper objects. Two
 * components built from the same inputs still hold two different presenters, because nothing is
 * cached statically.
 */
package com.taltalio.fjhospital2.doctor.renewal.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragmentMembersInjector;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalListContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.MineRenewalAuditListModel;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.MineRenewalAuditListModelFactory;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.MineRenewalAuditListPresenter;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.MineRenewalAuditListPresenterFactory;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.fragment.RenewalListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineRenewalAuditListComponent implements RenewalListComponent {
    private Provider<RenewalListContract.RenewalListViewContract> viewProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<MineRenewalAuditListModel> modelProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ApplicationProvider applicationProvider;

    private ServiceProvider serviceProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private Provider<MineRenewalAuditListPresenter> presenterProvider;

    private DaggerMineRenewalAuditListComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * Returns a fresh Builder typed as the RenewalListComponentBuilder interface, so callers reach
     * the setters and build only through that interface.
     */
    public static RenewalListComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Runs once, from the constructor. Each provider field is assigned before the factory call
     * that takes it. For example, moving the modelProvider assignment above the appManagerProvider
     * one would hand null to MineRenewalAuditListModelFactory.create.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // DoubleCheck keeps the first object the factory returns, so every later get() on this
        // component yields that same model instance.
        this.modelProvider =
                DoubleCheck.provider(MineRenewalAuditListModelFactory.create(this.appManagerProvider));
        this.viewProvider =
                InstanceFactory.create((builder.view));
        // These wrappers ask the same AppComponent again on every get() and cache nothing
        // themselves.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Arguments are matched by position, not by field name: serviceProvider supplies the
        // ImageLoader and imageLoaderProvider supplies the AppManager, so any reordering must
        // follow the types.
        this.presenterProvider =
                DoubleCheck.provider(
                        MineRenewalAuditListPresenterFactory.create(
                                (Provider) modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                serviceProvider,
                                imageLoaderProvider));
    }

    @Override
    public void inject(RenewalListFragment fragment) {
        // The returned fragment is discarded, because injection works only by writing fields on
        // the argument.
        injectFragment(fragment);
    }

    /**
     * Only the presenter is shared across calls. The Unused and BaseDependency objects are new on
     * every injection.
     */
    private RenewalListFragment injectFragment(RenewalListFragment instance) {
        // The first get() builds the presenter. Injecting a second fragment through the same
        // component hands it the identical presenter instance.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        com.jess.arms.base.BaseFragment_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
        // BaseDependency is set through the project's own injector, not the BaseFragment one used
        // by the two lines above.
        BaseFragmentMembersInjector.injectBaseDependency(instance, new BaseDependency());
        return instance;
    }

    /**
     * Collects the two inputs that build needs. Both setters return this, so they can be chained
     * in either order.
     */
    private static final class Builder implements RenewalListComponent.RenewalListComponentBuilder {
        private RenewalListContract.RenewalListViewContract view;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(RenewalListContract.RenewalListViewContract view) {
            // Preconditions.checkNotNull throws NullPointerException at once on a null view, so
            // the field never holds null after a setter call.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RenewalListComponent build() {
            // Both setters already reject null, so these checks fire only when a setter was never
            // called. appComponent is checked first, so if both are missing the message names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RenewalListContract.RenewalListViewContract.class.getCanonicalName() + " must be set");
            }
            // The constructor copies the builder's values into providers, so setter calls made
            // after build leave the returned component unchanged.
            return new DaggerMineRenewalAuditListComponent(this);
        }
    }

    /**
     * Calls repositoryManager() on every get(); any caching comes only from the DoubleCheck
     * wrappers that sit above it.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null from repositoryManager() surfaces here as a NullPointerException carrying
            // this message, instead of failing later inside the model.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
