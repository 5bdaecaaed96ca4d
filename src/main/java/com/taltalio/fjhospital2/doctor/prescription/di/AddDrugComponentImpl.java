/*
 * Wires up AddDrugActivity. A builder collects the app-wide AppComponent and the screen's View2,
 * the constructor turns them into providers, and inject fills the activity's fields. Each
 * App*Provider reads one object from AppComponent on every get() and rejects a null result. The
 * model and presenter providers are wrapped in DoubleCheck, so each component instance builds them
 * at most once. The presenter is built from the model, the view and four AppComponent lookups, so
 * build must succeed before inject can run.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.Unused;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddDrugModel;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddDrugModelFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddDrugPresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddDrugPresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.AddDrugActivity;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugContract;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDrugComponentImpl implements AddDrugComponent {
  private AppDataProvider appComponentProvider;

  /**
   * Memoized by DoubleCheck: the model is created from the repository manager on the first get()
   * and the same instance is returned afterwards.
   */
  private Provider<AddDrugModel> addDrugModelProvider;

  /**
   * Wraps the exact View2 given to the builder, so every get() returns that one object.
   */
  private Provider<AddDrugContract.View2> viewProvider;

  private AppRxErrorHandlerProvider rxErrorHandlerProvider;

  private AppApplicationProvider applicationProvider;

  /**
   * Supplies the ImageLoader from AppComponent, which is the fifth presenter argument.
   */
  private AppCacheProvider cacheProvider;

  /**
   * Supplies the AppManager rather than an image loader, and is passed last to the presenter
   * factory.
   */
  private AppImageLoaderProvider dataProvider;

  private Provider<AddDrugPresenter> addDrugPresenterProvider;

  public static AddDrugComponent.Builder builder() {
    return new AddDrugComponentBuilder();
  }

  /**
   * Each provider is created before any factory that takes it: the repository provider comes
   * before the model factory, and all six presenter inputs come before the presenter factory.
   */
  private void initialize(final AddDrugComponentBuilder builder) {
    this.appComponentProvider = new AppDataProvider(builder.appComponent);
    this.addDrugModelProvider = DoubleCheck.provider(AddDrugModelFactory.create(appComponentProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new AppApplicationProvider(builder.appComponent);
    this.cacheProvider = new AppCacheProvider(builder.appComponent);
    this.dataProvider = new AppImageLoaderProvider(builder.appComponent);
    // The argument order must match AddDrugPresenterFactory.create: model, view, error handler,
    // application, ImageLoader, AppManager.
    this.addDrugPresenterProvider = DoubleCheck.provider(AddDrugPresenterFactory.create((Provider) addDrugModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, dataProvider));
  }

  /**
   * The presenter comes from the memoized provider, so two activities injected through one
   * component share a presenter. Unused and BaseDependency are created anew on every call.
   */
  private AddDrugActivity injectMembers(AddDrugActivity instance) {
    // Fields declared by the framework's base activity: the presenter and a fresh helper instance
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, addDrugPresenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(AddDrugActivity activity) {
    // The returned instance is ignored, because injection works by setting fields on the activity
    // passed in.
    injectMembers(activity);
  }

  /**
   * Private, so instances come only from AddDrugComponentBuilder.build, which has already checked
   * both inputs.
   */
  private AddDrugComponentImpl(AddDrugComponentBuilder builder) {

    initialize(builder);

  }

  private static final class AddDrugComponentBuilder implements AddDrugComponent.Builder {
    private AppComponent appComponent;

    private AddDrugContract.View2 view;

    @Override
    public AddDrugComponent build() {
      // Both inputs are required. A missing one fails here with an IllegalStateException that
      // names its type, instead of surfacing later as a null inside a provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(AddDrugContract.View2.class.getCanonicalName() + " must be set");
      }

      return new AddDrugComponentImpl(this);
    }

    @Override
    public AddDrugComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once. A second call replaces the first
      // value, and returning this allows chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddDrugComponentBuilder view(AddDrugContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls AppComponent.imageLoader() on every get() with no caching. A null result throws
   * NullPointerException with the message below.
   */
  private static class AppCacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    AppCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads repositoryManager(), which is the only input the model factory receives.
   */
  private static class AppDataProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appManager() on each get(), following the same null check as the other lookups.
   */
  private static class AppImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
