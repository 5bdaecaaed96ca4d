/*
 * Wires RenewalDetailActivity to a RenewalDetailPresenter. The Builder takes a view and an
 * AppComponent, and initialize builds per-component cached providers for two models and the
 * presenter. The presenter factory receives a RenewalDetailModel and a PatientDetailModel, both
 * built from the same repository-manager lookup. inject then writes the cached presenter into the
 * activity.
 */
package com.taltalio.fjhospital2.doctor.renewal.component;

import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.core.mvp.model.PatientDetailModel;
import com.taltalio.fjhospital2.doctor.core.mvp.model.PatientDetailModelFactory;
import com.taltalio.fjhospital2.doctor.renewal.contract.RenewalDetailContract;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalDetailModel;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.RenewalDetailModelFactory;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalDetailPresenter;
import com.taltalio.fjhospital2.doctor.renewal.mvp.presenter.RenewalDetailPresenterFactory;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRenewalDetailComponent implements RenewalDetailComponent {
    private Provider<RenewalDetailContract.RenewalDetailContractView> viewProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<RenewalDetailModel> modelProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private Provider<PatientDetailModel> patientDetailModelProvider;

    private Provider<RenewalDetailPresenter> presenterProvider;

    private DaggerRenewalDetailComponent(Builder builder) {

        initialize(builder);
    }

    public static RenewalDetailComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Every provider is assigned before the factory call that receives it. Both model factories
     * take the single appManagerProvider instance.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.modelProvider =
                DoubleCheck.provider(RenewalDetailModelFactory.create(appManagerProvider));
        this.viewProvider =
                InstanceFactory.create((builder.view));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // This model is cached apart from modelProvider, so one component holds at most one
        // PatientDetailModel and one RenewalDetailModel, and they are distinct objects.
        this.patientDetailModelProvider =
                DoubleCheck.provider(PatientDetailModelFactory.create(appManagerProvider));
        // The arguments, in order, are: renewal detail model, view, error handler, patient detail
        // model.
        this.presenterProvider =
                DoubleCheck.provider(
                        RenewalDetailPresenterFactory.create(
                                (Provider) modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                patientDetailModelProvider));
    }

    @Override
    public void inject(RenewalDetailActivity activity) {
        // injectActivity's return value is dropped, because its work is the field writes on the
        // argument.
        injectActivity(activity);
    }

    /**
     * The presenter is shared across calls on one component. The Unused and BaseDependency objects
     * are not.
     */
    private RenewalDetailActivity injectActivity(RenewalDetailActivity instance) {
        // Every activity injected through this component receives the same presenter instance.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
        // BaseDependency goes through the project's YBaseActivity injector, which is separate from
        // the BaseActivity injector above.
        YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
        return instance;
    }

    /**
     * Inputs are checked twice: each setter rejects null at once, and build rejects any setter
     * that was never called.
     */
    private static final class Builder implements RenewalDetailComponentBuilder {
        private RenewalDetailContract.RenewalDetailContractView view;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(RenewalDetailContract.RenewalDetailContractView view) {
            // A null view throws NullPointerException right here, not at build time.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RenewalDetailComponent build() {
            // A builder with neither setter called fails at this check, so the message names
            // AppComponent rather than the view.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RenewalDetailContract.RenewalDetailContractView.class.getCanonicalName() + " must be set");
            }
            // The constructor copies both values into providers, so later calls on this builder
            // leave the component unchanged.
            return new DaggerRenewalDetailComponent(this);
        }
    }

    /**
     * Fetches the repository manager again on every get(); repeated calls are avoided only by the
     * DoubleCheck wrappers around the two model factories.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null result becomes a NullPointerException with this message.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RxErrorHandler as the presenter factory's third argument, again without
     * caching.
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
}
