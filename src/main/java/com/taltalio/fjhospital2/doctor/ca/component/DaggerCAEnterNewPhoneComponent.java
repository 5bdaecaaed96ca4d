/*
 * Builds the object graph for CAEnterNewPhoneActivity. The Builder gathers the AppComponent and
 * the view, the constructor wires providers once in initialize, and inject sets the activity's
 * presenter, Unused and BaseDependency members. The model and presenter providers sit behind
 * DoubleCheck, so each is created once per component and then reused. The five wrapper classes
 * instead ask AppComponent again on every get(). The provider fields are assigned only inside
 * initialize and make up the component's whole state.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterNewPhoneContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CAEnterNewPhoneModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.EnterNewPhoneModelFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAEnterNewPhonePresenter;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAEnterNewPhonePresenterFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAEnterNewPhoneActivity;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers the raw (Provider) cast passed to the presenter factory, which would otherwise raise an
 * unchecked warning.
 */
@SuppressWarnings("unchecked")
public final class DaggerCAEnterNewPhoneComponent implements CAEnterNewPhoneComponent {
  /**
   * Created on the first get() from EnterNewPhoneModelFactory, then returned unchanged to later
   * callers.
   */
  private Provider<CAEnterNewPhoneModel> cAEnterNewPhoneModelProvider;

  /**
   * Holds the view handed to the builder; it is never null because build() refuses to run without
   * it.
   */
  private Provider<EnterNewPhoneContract.EnterNewPhoneContractView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private CacheProvider cacheProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * One CAEnterNewPhonePresenter per component instance; a second component built later gets its
   * own presenter.
   */
  private Provider<CAEnterNewPhonePresenter> cAEnterNewPhonePresenterProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Reached only from Builder.build(), after both required inputs have been checked.
   */
  private DaggerCAEnterNewPhoneComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on each call, so builders are not shared between components.
   */
  public static CAEnterNewPhoneComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Wrapper providers come first because the factories take them as inputs: the model needs
   * appManagerProvider, and the presenter needs the model, the view and four AppComponent
   * wrappers. The wrappers only store appComponent here; nothing is requested from it until a
   * get() runs.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // DoubleCheck caches the model built from the IRepositoryManager provider, so it is made once
    // even if several objects ask for it.
    this.cAEnterNewPhoneModelProvider =
        DoubleCheck.provider(EnterNewPhoneModelFactory.create(appManagerProvider));

    // InstanceFactory turns the plain view object into a Provider that always returns that same
    // object.
    this.viewProvider = InstanceFactory.create(builder.cAEnterNewPhoneView);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments go to CAEnterNewPhonePresenterFactory.create by position, so their order must
    // match the factory's parameter list. The raw cast lets the model provider pass whatever its
    // declared type argument is.
    this.cAEnterNewPhonePresenterProvider =
        DoubleCheck.provider(
            CAEnterNewPhonePresenterFactory.create(
                (Provider) cAEnterNewPhoneModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(CAEnterNewPhoneActivity activity) {
    injectCAEnterNewPhoneActivity(activity);
  }

  /**
   * The presenter is shared through the cached provider. A new Unused and a new BaseDependency are
   * made on each call.
   */
  private CAEnterNewPhoneActivity injectCAEnterNewPhoneActivity(CAEnterNewPhoneActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, cAEnterNewPhonePresenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    // BaseDependency is set through the project's own injector, not the BaseActivity one used
    // above.
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  /**
   * Both setters fail fast on null, and build() then fails if either setter was never called.
   */
  private static final class Builder implements CAEnterNewPhoneComponent.Builder {
    private EnterNewPhoneContract.EnterNewPhoneContractView cAEnterNewPhoneView;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public CAEnterNewPhoneComponent build() {
      // The checks run in this order, so with nothing set the message names AppComponent; a
      // missing view is reported only once AppComponent is supplied.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (cAEnterNewPhoneView == null) {
        throw new IllegalStateException(
            EnterNewPhoneContract.EnterNewPhoneContractView.class.getCanonicalName() + " must be set");
      }
      return new DaggerCAEnterNewPhoneComponent(this);
    }

    @Override
    public Builder view(EnterNewPhoneContract.EnterNewPhoneContractView view) {
      // A null view throws NullPointerException right here instead of waiting for build().
      this.cAEnterNewPhoneView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Calling a setter twice keeps the last value; build() uses whatever is set at that moment.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.repositoryManager() on each get(). A null result throws NullPointerException with the
   * message below.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * The same AppComponent the builder received; all five wrapper classes share this one
     * reference.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.rxErrorHandler() on each get(). A null result throws NullPointerException.
   */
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
   * Reads appComponent.application() on each get(). A null result throws NullPointerException.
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

  /**
   * Reads appComponent.imageLoader() on each get(). A null result throws NullPointerException.
   */
  private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.appManager() on each get(). A null result throws NullPointerException.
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
