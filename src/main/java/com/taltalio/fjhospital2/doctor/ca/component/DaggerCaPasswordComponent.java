/*
 * Builds the dependency graph for CaPasswordActivity. Builder collects an AppComponent and the
 * password view, and build() checks that both are set before passing them to initialize.
 * initialize chains providers from the repository manager through the model to the presenter. This
 * class itself calls no AppComponent method until inject asks for the presenter. inject then fills
 * the activity's presenter, Unused and BaseDependency fields.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.Unused;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaPasswordContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CaPasswordModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CaPasswordModelFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CaPasswordPresenter;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CaPasswordPresenterFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CaPasswordActivity;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires CaPasswordActivity from the AppComponent and the view given to the builder. Each built component
 * keeps its own cached model and presenter.
 */
public final class DaggerCaPasswordComponent implements CaPasswordComponent {
  /**
   * DoubleCheck makes the first get() build the model, and every later get() returns that same
   * instance.
   */
  private Provider<CaPasswordModel> caPasswordModelProvider;

  /**
   * Supplies IRepositoryManager from appComponent.repositoryManager(); the model factory is its
   * only consumer.
   */
  private AppManagerProvider appManagerProvider;

  private Provider<CaPasswordContract.CaPasswordContractView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Supplies AppManager from appComponent.appManager() and is handed to the presenter factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the presenter is not created until the first get() in
   * injectCaPasswordActivity.
   */
  private Provider<CaPasswordPresenter> presenterProvider;

  /**
   * Private so that construction goes through Builder.build(), which has already checked that
   * appComponent and view are non-null when initialize reads them.
   */
  private DaggerCaPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static CaPasswordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The model factory receives only the repository manager provider. Assigning
    // appManagerProvider inside the argument stores that same provider in the field.
    this.caPasswordModelProvider =
        DoubleCheck.provider(CaPasswordModelFactory.create(appManagerProvider = new AppManagerProvider(builder.appComponent)));
    // InstanceFactory wraps the non-null view so the presenter factory can take it as a Provider,
    // like its other inputs.
    this.viewProvider = InstanceFactory.create(builder.view);
    // These providers cache nothing: every get() calls AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The raw Provider cast drops the model provider's type argument before it reaches the
    // presenter factory, and the annotation on this method covers the unchecked warning it raises.
    this.presenterProvider =
        DoubleCheck.provider(
            CaPasswordPresenterFactory.create(
                (Provider) caPasswordModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * If this is called for two activities on one component, say a1 then a2, both get the same
   * presenter, and that presenter still holds the view given to the builder.
   */
  @Override
  public void inject(CaPasswordActivity caPasswordActivity) {
    injectCaPasswordActivity(caPasswordActivity);
  }

  /**
   * Only the presenter is shared. Unused and BaseDependency are new on every injection.
   */
  private CaPasswordActivity injectCaPasswordActivity(CaPasswordActivity instance) {
    // The first get() here creates the presenter. A null from an AppComponent method read during
    // that creation therefore surfaces as a NullPointerException during the first injection, not
    // at build().
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException and return the builder for chaining, and
   * a later call replaces an earlier value.
   */
  private static final class Builder implements CaPasswordComponent.Builder {
    private AppComponent appComponent;

    private CaPasswordContract.CaPasswordContractView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CaPasswordContract.CaPasswordContractView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CaPasswordComponent build() {
      // Catches setters that were never called. For example, builder().appComponent(c).build()
      // passes this check and then throws at the view check below, naming the view type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CaPasswordContract.CaPasswordContractView.class.getCanonicalName() + " must be set");
      }
      // The builder keeps its fields, so build() can be called again to make a separate component
      // from the same inputs.
      return new DaggerCaPasswordComponent(this);
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager() and throws NullPointerException if it returns null. The
   * providers below follow the same rule with their own AppComponent method.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
