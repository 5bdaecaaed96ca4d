/*
 * Wires up AddPrescriptionActivity. A builder takes the AppComponent and the screen's View2, the
 * constructor turns them into providers, and inject sets the presenter, the base-activity fields
 * and an AddPrescriptionAdapter. The model here needs three AppComponent lookups (repository
 * manager, Gson and Application), and the same Application provider also feeds the presenter. The
 * model, presenter and adapter are DoubleCheck-memoized per component instance, while the
 * App*Provider lookups run again on every get() and reject a null.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.Unused;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.adapter.AddPrescriptionAdapter;
import com.taltalio.fjhospital2.doctor.prescription.di2.AddPrescriptionAdapterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddPrescriptionModel;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddPrescriptionModelFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddPrescriptionPresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddPrescriptionPresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.AddPrescriptionActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.AddPrescriptionActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddPrescriptionContract;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPrescriptionComponentImpl implements AddPrescriptionComponent {
  private AppDataProvider appComponentProvider;

  /**
   * Supplies AppComponent's Gson, which only the model factory uses.
   */
  private AppGsonProvider gsonProvider;

  /**
   * Shared by the model factory and the presenter factory, so both ask AppComponent for the
   * Application through this one object.
   */
  private AppApplicationProvider applicationProvider;

  /**
   * Memoized: built on the first get() from the repository manager, Gson and Application, then
   * reused for this component's lifetime.
   */
  private Provider<AddPrescriptionModel> addPrescriptionModelProvider;

  /**
   * Always yields the View2 instance the builder received.
   */
  private Provider<AddPrescriptionContract.View2> viewProvider;

  private AppRxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Supplies the ImageLoader, the presenter's fifth argument.
   */
  private AppCacheProvider cacheProvider;

  /**
   * Supplies the AppManager rather than an image loader, and is passed last to the presenter
   * factory.
   */
  private AppImageLoaderProvider dataProvider;

  private Provider<AddPrescriptionPresenter> addPrescriptionPresenterProvider;

  /**
   * Built with no inputs and memoized, so one adapter serves every activity injected by this
   * component.
   */
  private Provider<AddPrescriptionAdapter> addPrescriptionAdapterProvider;

  public static AddPrescriptionComponent.Builder builder() {
    return new AddPrescriptionComponentBuilder();
  }

  /**
   * The Gson and Application providers must exist before the model factory on the next lines, and
   * the model provider before the presenter factory. The adapter has no dependencies.
   */
  private void initialize(final AddPrescriptionComponentBuilder builder) {
    this.appComponentProvider = new AppDataProvider(builder.appComponent);
    this.gsonProvider = new AppGsonProvider(builder.appComponent);
    this.applicationProvider = new AppApplicationProvider(builder.appComponent);
    // Argument order follows AddPrescriptionModelFactory.create: repository manager, Gson,
    // Application.
    this.addPrescriptionModelProvider = DoubleCheck.provider(AddPrescriptionModelFactory.create(appComponentProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(builder.appComponent);
    this.cacheProvider = new AppCacheProvider(builder.appComponent);
    this.dataProvider = new AppImageLoaderProvider(builder.appComponent);
    // Argument order follows AddPrescriptionPresenterFactory.create: model, view, error handler,
    // application, ImageLoader, AppManager.
    this.addPrescriptionPresenterProvider = DoubleCheck.provider(AddPrescriptionPresenterFactory.create((Provider) addPrescriptionModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, dataProvider));
    this.addPrescriptionAdapterProvider = DoubleCheck.provider(AddPrescriptionAdapterFactory.create());
  }

  /**
   * Memoized providers give the presenter and adapter, so repeat injections through one component
   * share them. Unused and BaseDependency are newly created on each call.
   */
  private AddPrescriptionActivity injectMembers(AddPrescriptionActivity instance) {
    // Fields declared by the framework's base activity: the presenter and a fresh helper instance
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, addPrescriptionPresenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    // The screen-specific adapter is injected after the shared base-activity fields.
    AddPrescriptionActivity_MembersInjector.injectMAddPrescriptionAdapter(instance, addPrescriptionAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(AddPrescriptionActivity activity) {
    // The activity is modified in place, so the return value of injectMembers is dropped.
    injectMembers(activity);
  }

  /**
   * Only AddPrescriptionComponentBuilder.build calls this, after verifying that both inputs were
   * set.
   */
  private AddPrescriptionComponentImpl(AddPrescriptionComponentBuilder builder) {

    initialize(builder);

  }

  private static final class AddPrescriptionComponentBuilder implements AddPrescriptionComponent.Builder {
    private AppComponent appComponent;

    private AddPrescriptionContract.View2 view;

    @Override
    public AddPrescriptionComponent build() {
      // Missing inputs fail here with an IllegalStateException naming the type, before any
      // provider could see a null AppComponent or view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(AddPrescriptionContract.View2.class.getCanonicalName() + " must be set");
      }

      return new AddPrescriptionComponentImpl(this);
    }

    @Override
    public AddPrescriptionComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument fails fast with NullPointerException. Calling again replaces the stored
      // value, and returning this allows chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddPrescriptionComponentBuilder view(AddPrescriptionContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls imageLoader() on every get() with no caching. A null result throws NullPointerException
   * with the message shown.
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

  /**
   * Asks AppComponent for application() on each get(). Both factories reach it through the single
   * field above.
   */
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
   * Reads repositoryManager(), the model factory's first input.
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
   * Reads gson() on each get() and rejects null like the other lookups. It is the only lookup that
   * is unique to this component.
   */
  private static class AppGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appManager() under the same null check.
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

  /**
   * Reads rxErrorHandler(), the presenter's third argument.
   */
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
