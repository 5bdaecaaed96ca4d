/*
 * Wires a MineQrCodeActivity with a memoized MineQrCodePresenter, following the same hand-written
 * Dagger pattern as the sibling components. The Builder requires an AppComponent and a
 * DoctorCardContract.View2, both checked in build(). Unlike the login and about components, the
 * model here is created from the repository manager alone, so no Gson provider exists.
 * initialize() builds the model, the view wrapper and five AppComponent-backed providers, four of
 * which go with the model and view into the presenter factory.
 */
package com.taltalio.fjhospital2.doctor.login.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.contract.DoctorCardContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.MineQrCodeModelFactory;
import com.taltalio.fjhospital2.doctor.login.mvp.model.MineQrCodeModel;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.MineQrCodePresenter;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.MineQrCodePresenter_Factory;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.MineQrCodeActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineQrCodeComponentImpl implements MineQrCodeComponent {
  /**
   * One MineQrCodeModel per component instance, created on first request.
   */
  private Provider<MineQrCodeModel> mineQrCodeModelProvider;

  /**
   * The view type is DoctorCardContract.View2, and build() fails unless it is set.
   */
  private Provider<DoctorCardContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ErrorListenerProvider errorListenerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MineQrCodePresenter> mineQrCodePresenterProvider;

  /**
   * Reached only from Builder.build() once both inputs are present.
   */
  private MineQrCodeComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static MineQrCodeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

      // Created first because it is the model factory's only input; assigning it after the model
      // line would hand the factory null.
      this.appManagerProvider = new AppManagerProvider(builder.appComponent);

      // The first get() builds the model, and DoubleCheck returns the same object afterward.
      this.mineQrCodeModelProvider = DoubleCheck.provider(MineQrCodeModelFactory.create(appManagerProvider));

    // The Builder guarantees non-null, so every get() returns that view.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

      // The Application provider is used only by the presenter here, not by the model.
      this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.errorListenerProvider = new ErrorListenerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Slots are positional: model, view, error handler, Application, the ImageLoader-typed
    // provider, then the AppManager-typed provider. The raw cast on the model provider is what the
    // unchecked suppression on this method covers.
    this.mineQrCodePresenterProvider =
            DoubleCheck.provider(
                    MineQrCodePresenter_Factory.create(
                        (Provider) mineQrCodeModelProvider,
                        viewProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        errorListenerProvider,
                        imageLoaderProvider));
  }

  /**
   * Void by interface, so the helper's returned activity goes unused.
   */
  @Override
  public void inject(MineQrCodeActivity activity) {
    injectMineQrCodeActivity(activity);
  }

  /**
   * The presenter is shared across calls, while the Unused and BaseDependency objects are new on each
   * injection.
   */
  private MineQrCodeActivity injectMineQrCodeActivity(MineQrCodeActivity instance) {
    // Creates the presenter on the first inject of this component and reuses it for every later
    // one.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mineQrCodePresenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
      YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  private static final class Builder implements MineQrCodeComponent.Builder{
    private com.jess.arms.di.component.AppComponent appComponent;

    private DoctorCardContract.View2 view;

    @Override
    public MineQrCodeComponent build() {
      // With neither input set, the AppComponent check fires first.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DoctorCardContract.View2.class.getCanonicalName() + " must be set");
      }
      return new MineQrCodeComponentImpl(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument throws NullPointerException here; calling again replaces the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(DoctorCardContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls appComponent.imageLoader() on every get() without caching. A null result throws
   * NullPointerException with the given message. The providers below follow the same rule for a(),
   * j(), d() and g().
   */
  private static class ErrorListenerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorListenerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * get() reads appManager() and returns an AppManager, which fills the presenter's sixth slot.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
