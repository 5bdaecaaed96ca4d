/*
 * Wires CAModifyPasswordActivity to its presenter. Callers set an AppComponent and a view on the
 * Builder, and build() refuses to proceed unless both are present; the constructor then creates
 * all providers in initialize(). The model and presenter sit behind DoubleCheck, so each is
 * created once per component and shared, while the four AppComponent adapters and the view
 * provider keep no cache of their own. inject() delegates to injectMembers(), which reads the
 * presenter provider and writes the presenter, an Unused and a BaseDependency into the activity.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.ModifyPasswordContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CAModifyPasswordModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.ModifyPasswordModelFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAModifyPasswordPresenter;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAModifyPasswordPresenterFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAModifyPasswordActivity;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is written in initialize(), which the only constructor calls, and none is reassigned
 * afterward.
 */
public final class DaggerCAModifyPasswordComponent implements CAModifyPasswordComponent {
  /**
   * Hands back the view given to the Builder on every get().
   */
  private Provider<ModifyPasswordContract.ModifyPasswordContractView> viewProvider;

  /**
   * Memoized model: the same CAModifyPasswordModel is returned after the first get().
   */
  private Provider<CAModifyPasswordModel> cAModifyPasswordModelProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Supplies appComponent.rxErrorHandler() to the presenter factory.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Supplies the ImageLoader from appComponent.imageLoader() to the presenter factory.
   */
  private GsonProvider gsonProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The first get() builds the presenter from the model, the view and four AppComponent providers.
   * Later calls return that instance, so every activity injected by this component shares it.
   */
  private Provider<CAModifyPasswordPresenter> presenterProvider;

  private DaggerCAModifyPasswordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on each call, and nothing is shared between builders.
   */
  public static CAModifyPasswordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Needed because the presenter factory receives the model provider through a raw Provider cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Building the model provider first lets the presenter factory below take it. The inline
    // assignment also keeps the factory's ImageLoaderProvider in its field.
    this.cAModifyPasswordModelProvider =
        DoubleCheck.provider(
            ModifyPasswordModelFactory.create(
                imageLoaderProvider = new ImageLoaderProvider(builder.appComponent)));
    // builder.view is non-null here because build() already checked it.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Only the appComponent reference is captured, so building the component makes no AppComponent
    // calls.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            CAModifyPasswordPresenterFactory.create(
                (Provider) cAModifyPasswordModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                gsonProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CAModifyPasswordActivity activity) {
    // The activity is changed in place, and the returned instance is ignored.
    injectMembers(activity);
  }

  /**
   * On a fresh component, presenterProvider.get() is where the presenter is first built, so a null
   * returned by appComponent surfaces during injection. The Unused and BaseDependency instances are
   * new on each call.
   */
  private CAModifyPasswordActivity injectMembers(CAModifyPasswordActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  /**
   * Used in a fixed order: setters, then build(). build() may be called again and returns a new
   * component each time, with its own presenter.
   */
  private static final class Builder implements CAModifyPasswordComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ModifyPasswordContract.ModifyPasswordContractView view;

    @Override
    public CAModifyPasswordComponent build() {
      // A missing appComponent is reported before a missing view, as an IllegalStateException
      // naming the type.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ModifyPasswordContract.ModifyPasswordContractView.class.getCanonicalName() + " must be set");
      }
      return new DaggerCAModifyPasswordComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null throws NullPointerException here, not in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ModifyPasswordContract.ModifyPasswordContractView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each get() repeats appComponent.imageLoader() and throws NullPointerException with the message
   * below on null.
   */
  private static class GsonProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.repositoryManager() on each get() with no caching. Only the model factory uses it.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached: appComponent.application() is called on every get(), and null throws
   * NullPointerException.
   */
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

  /**
   * Same uncached pattern for appComponent.appManager().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
