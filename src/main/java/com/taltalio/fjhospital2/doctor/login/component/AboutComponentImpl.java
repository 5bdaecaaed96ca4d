/*
 * Implements AboutComponent by hand in the shape Dagger generates. The Builder gathers an
 * AppComponent and an AboutContract.View2, build() rejects either one missing, and the constructor
 * wires a chain of providers. Thin providers read shared objects from AppComponent on each call.
 * The model and presenter providers are memoized, so one component instance yields one model and
 * one presenter. Calls must go builder(), then appComponent() and view(), then build(), then
 * inject().
 */
package com.taltalio.fjhospital2.doctor.login.component;

import android.app.Application;

import com.google.gson.Gson;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.login.contract.AboutContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.AboutModel;
import com.taltalio.fjhospital2.doctor.login.mvp.model.AboutModelFactory;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.AboutPresenter;
import com.taltalio.fjhospital2.doctor.login.mvp.presenter.AboutPresenterFactory;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.AboutActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutComponentImpl implements AboutComponent {
  /**
   * Memoized per component instance and built from the repository manager, Gson and Application
   * providers.
   */
  private Provider<AboutModel> aboutModelProvider;

  /**
   * Hands back the exact view object passed to the Builder on every get().
   */
  private Provider<AboutContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private ErrorListenerProvider errorListenerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<AboutPresenter> aboutPresenterProvider;

  /**
   * Private so the only route in is Builder.build(), which has already checked that both inputs
   * are set.
   */
  private AboutComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static AboutComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

      // These three must be assigned before the model factory below is created, because it
      // receives them as arguments; a field still null at that point would be passed as null. They
      // call AppComponent only inside get(), so constructing them makes no AppComponent call.
      this.appManagerProvider = new AppManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);

      // DoubleCheck makes the first get() create the model and every later get() return that same
      // object. A component built from a new Builder gets its own model.
      this.aboutModelProvider = DoubleCheck.provider(AboutModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

      // Both the setter and build() rejected a null view, so this wrapper always holds a real
      // object.
      this.viewProvider = InstanceFactory.create(builder.view);

      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.errorListenerProvider = new ErrorListenerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments are positional: model, view, error handler, Application, then the provider that
    // supplies an ImageLoader and the one that supplies an AppManager. Match slots by type when
    // editing. The raw cast on the model provider is what the unchecked suppression on this method
    // covers.
    this.aboutPresenterProvider =
            DoubleCheck.provider(
                    AboutPresenterFactory.create(
                        (Provider) aboutModelProvider,
                        viewProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        errorListenerProvider,
                        imageLoaderProvider));
  }

  /**
   * Delegates and drops the returned activity, since the interface method returns void.
   */
  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  /**
   * The presenter is set first. The Unused and BaseDependency objects are created fresh on every
   * call, unlike the presenter.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    // The first inject() makes the presenter provider create its presenter. Later inject() calls
    // on this component, for any activity, receive that same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, aboutPresenterProvider.get());
      com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
      YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  /**
   * Each setter overwrites the previous value, so calling one twice keeps the last argument.
   */
  private static final class Builder implements AboutComponent.Builder{
    private com.jess.arms.di.component.AppComponent appComponent;

    private AboutContract.View2 view;

    @Override
    public AboutComponent build() {
      // Checks run in this order, so with neither input set the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AboutContract.View2.class.getCanonicalName() + " must be set");
      }
      return new AboutComponentImpl(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument fails here with NullPointerException, before build() is ever reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AboutContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(), with no caching. A null result throws
   * NullPointerException with the given message. The other small providers below follow the same
   * rule for their own method.
   */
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

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Supplies the ImageLoader from imageLoader() and fills the presenter's fifth argument.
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
   * Supplies the AppManager from appManager() and fills the presenter's sixth argument.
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
}
