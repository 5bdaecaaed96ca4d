/*
 * Builds the object graph for CAEnterPersonalInfoActivity from an AppComponent and a view, then
 * injects the activity. Builder.build() checks that both inputs are set, and the constructor's
 * initialize() wires every provider once. The view is wrapped as a fixed instance, five small
 * adapters each re-read one AppComponent accessor on every get(), and the model and presenter are
 * wrapped in DoubleCheck so each is created at most once. inject() fetches that presenter and sets
 * it on the activity along with new Unused and BaseDependency objects, so every activity injected
 * by one component receives the same presenter.
 */
package com.taltalio.fjhospital2.doctor.ca.component;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterPersonalInfoContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.CAEnterPersonalInfoModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.EnterPersonalInfoModelFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAEnterPersonalInfoPresenter;
import com.taltalio.fjhospital2.doctor.ca.mvp.presenter.CAEnterPersonalInfoPresenterFactory;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAEnterPersonalInfoActivity;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only builder() creates instances, and the private constructor runs initialize() before the
 * object is returned, so no provider field is null when inject() is called.
 */
public final class DaggerCAEnterPersonalInfoComponent implements CAEnterPersonalInfoComponent {
  private Provider<EnterPersonalInfoContract.EnterPersonalInfoContractView> viewProvider;

  /**
   * Holds the first model the factory builds and returns it on every later get().
   */
  private Provider<CAEnterPersonalInfoModel> cAEnterPersonalInfoModelProvider;

  /**
   * Yields appComponent.repositoryManager(), and it is handed only to the model factory.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Yields appComponent.imageLoader() and is passed to the presenter factory.
   */
  private GsonProvider gsonProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Builds the presenter on the first get() from the model, the view and four AppComponent
   * providers, then returns that same presenter each time.
   */
  private Provider<CAEnterPersonalInfoPresenter> presenterProvider;

  private DaggerCAEnterPersonalInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static CAEnterPersonalInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw (Provider) cast in the presenter wiring is an unchecked conversion, and this
   * annotation silences the warning it raises.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The assignment inside the argument stores in the field the same ImageLoaderProvider that the
    // model factory receives. DoubleCheck defers building the model until something calls get().
    this.cAEnterPersonalInfoModelProvider =
        DoubleCheck.provider(
            EnterPersonalInfoModelFactory.create(
                imageLoaderProvider = new ImageLoaderProvider(builder.appComponent)));
    this.viewProvider = InstanceFactory.create(builder.view);
    // These adapters only keep the appComponent reference, so no AppComponent method runs during
    // initialize(). A null from an accessor appears later, as a NullPointerException on get().
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // This must come after the six providers above are assigned, because the factory is given them
    // here.
    this.presenterProvider =
        DoubleCheck.provider(
            CAEnterPersonalInfoPresenterFactory.create(
                (Provider) cAEnterPersonalInfoModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                gsonProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CAEnterPersonalInfoActivity activity) {
    injectMembers(activity);
  }

  /**
   * Calling it twice on one activity sets the same presenter again but new Unused and
   * BaseDependency objects.
   */
  private CAEnterPersonalInfoActivity injectMembers(CAEnterPersonalInfoActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  /**
   * Setters fail fast with NullPointerException on null, and a later call to the same setter
   * replaces the earlier value.
   */
  private static final class Builder implements CAEnterPersonalInfoComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private EnterPersonalInfoContract.EnterPersonalInfoContractView view;

    @Override
    public CAEnterPersonalInfoComponent build() {
      // appComponent is checked first, so with neither input set the message names AppComponent.
      // With only the view missing, it names the view contract type.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            EnterPersonalInfoContract.EnterPersonalInfoContractView.class.getCanonicalName() + " must be set");
      }
      return new DaggerCAEnterPersonalInfoComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EnterPersonalInfoContract.EnterPersonalInfoContractView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Not cached. Each get() asks appComponent.imageLoader() again and throws NullPointerException with the
   * message below if it returns null.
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
   * Not cached: each get() calls appComponent.repositoryManager() again and throws
   * NullPointerException with the message below if that returns null.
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
   * Same uncached lookup, for appComponent.appManager().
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
