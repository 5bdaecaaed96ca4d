/*
 * Builds the objects the drug template activity needs and writes them into it. The builder takes
 * an AppComponent and a template view, and build() rejects either one if it is missing.
 * initialize() links a memoized model and presenter to the view and to wrappers that read app-wide
 * values from the AppComponent. inject() fetches the presenter, creating it on first use, and sets
 * it together with two objects made fresh per call. Every activity injected by the same component
 * gets the same presenter, tied to the one view given at build time.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import android.app.Application;

import com.google.gson.Gson;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.contract.DrugTemplateSelectContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.TemplateDrugModel;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.TemplateDrugModelFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.TemplateDrugPresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.TemplateDrugPresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.DrugTemplateActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the drug template activity. It keeps one model and one presenter per component instance,
 * takes the view from the caller and fetches AppComponent values on each use.
 */
public final class DrugTemplateComponent implements DrugTemplateComponent2 {
  /**
   * Memoized: it is built at the first get() from the repository manager, Gson and Application
   * wrappers, and then reused.
   */
  private Provider<TemplateDrugModel> templateDrugModelProvider;

  private Provider<TemplateDrugPresenter> templateDrugPresenterProvider;

  /**
   * Always yields the view that was passed to setDrugTemplateView.
   */
  private Provider<DrugTemplateSelectContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Supplies AppComponent.imageLoader() as the presenter factory's fifth argument.
   */
  private AppHttpClientProvider httpClientProvider;

  /**
   * Supplies AppComponent.appManager() as the presenter factory's last argument.
   */
  private AppServiceProvider serviceProvider;

  /**
   * Supplies AppComponent.repositoryManager(), the model factory's first input.
   */
  private AppDataProvider appDataProvider;

  private GsonProvider gsonProvider;

  /**
   * Private, so only build() can create a component, and only after its null checks pass.
   */
  private DrugTemplateComponent(DrugTemplateComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * The returned builder needs setAppComponent and setDrugTemplateView, in either order, before
   * build().
   */
  public static DrugTemplateComponent2.Builder builder() {
    return new DrugTemplateComponentBuilder();
  }

  /**
   * The wrappers and the view provider are assigned before the factory calls that receive them,
   * since a field read earlier would still be null. DoubleCheck defers creating the model and
   * presenter until the first get().
   */
  private void initialize(final DrugTemplateComponentBuilder builder) {
    this.appDataProvider = new AppDataProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.templateDrugModelProvider = DoubleCheck.provider(TemplateDrugModelFactory.create(appDataProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.drugTemplateView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new AppHttpClientProvider(builder.appComponent);
    this.serviceProvider = new AppServiceProvider(builder.appComponent);
    // The model provider is cast to a raw Provider, so its type argument is not checked here. The
    // arguments are, in order: model, view, error handler, Application, ImageLoader and
    // AppManager.
    this.templateDrugPresenterProvider = DoubleCheck.provider(TemplateDrugPresenterFactory.create((Provider) templateDrugModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, httpClientProvider, serviceProvider));
  }

  @Override
  public void inject(DrugTemplateActivity activity) {
    // The helper's return value is ignored.
    injectDrugTemplateActivity(activity);
  }

  private DrugTemplateActivity injectDrugTemplateActivity(DrugTemplateActivity instance) {
    // On the first injection DoubleCheck builds the presenter here. If building it throws, this
    // method sets none of the activity's fields.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, templateDrugPresenterProvider.get());
    // Unused and BaseDependency are new on every injection and are not cached.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    // BaseDependency is set through this project's injector, not the arms base injector.
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  private static final class DrugTemplateComponentBuilder implements DrugTemplateComponent2.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private DrugTemplateSelectContract.View2 drugTemplateView;

    @Override
    public DrugTemplateComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // checkNotNull rejects null with a NullPointerException immediately. A repeat call
      // overwrites the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DrugTemplateComponentBuilder setDrugTemplateView(DrugTemplateSelectContract.View2 view) {
      this.drugTemplateView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DrugTemplateComponent2 build() {
      // AppComponent is checked before the view, so when both are missing the message names only
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (drugTemplateView == null) {
        throw new IllegalStateException(DrugTemplateSelectContract.View2.class.getCanonicalName() + " must be set");
      }
      // The builder fields persist, so building again makes a new component with its own presenter
      // but the same view.
      return new DrugTemplateComponent(this);
    }
  }

  /**
   * No caching here: each get() calls AppComponent again and throws NullPointerException with the given
   * message if the result is null.
   */
  private static class AppServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppHttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppHttpClientProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() asks AppComponent for the handler anew. The presenter is its only user here.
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
   * Shared by the model factory and the presenter factory.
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
   * Used only by the model factory.
   */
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

  /**
   * Reads AppComponent.repositoryManager() on each get().
   */
  private static class AppDataProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppDataProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
