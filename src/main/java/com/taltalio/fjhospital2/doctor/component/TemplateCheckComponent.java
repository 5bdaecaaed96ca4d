/*
 * Supplies a TemplateCheckFragment with its presenter and base objects, starting from an
 * AppComponent and a SurveyContract.View2 handed to the builder. The repository manager, Gson and
 * Application from the AppComponent build a cached TemplateCheckModel. That model, the view and
 * four AppComponent services then build a cached TemplateCheckPresenter. Callers must obtain a
 * builder, set both values, call build, and then call inject with the fragment. Each provider
 * object is made once in initialize and kept for the life of the component.
 */
package com.taltalio.fjhospital2.doctor.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.Unused;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.contract.SurveyContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragmentMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.model.TemplateCheckModel;
import com.taltalio.fjhospital2.doctor.mvp.model.TemplateCheckModelFactory;
import com.taltalio.fjhospital2.doctor.mvp.presenter.TemplateCheckPresenter;
import com.taltalio.fjhospital2.doctor.mvp.presenter.TemplateCheckPresenterFactory;
import com.taltalio.fjhospital2.doctor.mvp.ui.template.fragment.TemplateCheckFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TemplateCheckComponent implements TemplateCheckFragmentComponent {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached through DoubleCheck, so the model is made once, on the first get, and reused after
   * that.
   */
  private Provider<TemplateCheckModel> templateCheckModel;

  /**
   * Returns the builder's view unchanged on every get.
   */
  private Provider<SurveyContract.View2> view;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<TemplateCheckPresenter> presenter;

  /**
   * Each call returns an independent builder; two components built from separate builders share no
   * cached model or presenter.
   */
  public static TemplateCheckFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. The three providers the model factory needs come first,
   * then the model, and everything the presenter factory takes is in place before the presenter
   * line, since a factory receives whatever each field holds when it is created.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.templateCheckModel =
        DoubleCheck.provider(TemplateCheckModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter factory receives applicationProvider, the same object the model factory got.
    // Both therefore read appComponent.application() through one provider.
    this.presenter =
        DoubleCheck.provider(
            TemplateCheckPresenterFactory.create(
                (Provider) templateCheckModel,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * A fragment target goes through BaseFragment_MembersInjector and BaseFragmentMembersInjector instead of the activity
   * injectors. Only the presenter is shared across calls, while Unused and BaseDependency are created
   * fresh each time.
   */
  private TemplateCheckFragment injectTemplateCheckFragment(TemplateCheckFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    com.jess.arms.base.BaseFragment_MembersInjector.injectMUnused(instance, new Unused());
    BaseFragmentMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(TemplateCheckFragment fragment) {
    injectTemplateCheckFragment(fragment);
  }

  /**
   * Only Builder.build calls this, after both inputs are checked.
   */
  private TemplateCheckComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Setters return the builder for chaining and replace any earlier value; null is rejected with
   * NullPointerException at the setter.
   */
  private static final class Builder implements TemplateCheckFragmentComponent.Builder {
    private AppComponent appComponent;

    private SurveyContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SurveyContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TemplateCheckFragmentComponent build() {
      // An unset input fails here with IllegalStateException; appComponent is checked first, so if
      // both are missing the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SurveyContract.View2.class.getCanonicalName() + " must be set");
      }
      // The component reads the builder's fields once during construction and keeps no reference
      // to the builder.
      return new TemplateCheckComponent(this);
    }
  }

  /**
   * Reads appComponent.repositoryManager() each time get is called. A null result throws NullPointerException with
   * the message below.
   */
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.gson() on each call, with the same null rule as the other providers in this
   * class.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories; a null appComponent.application() fails with
   * NullPointerException on whichever get runs first.
   */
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

  /**
   * Used only by the presenter factory; each get calls appComponent.rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only, reading appComponent.imageLoader() on every get.
   */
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

  /**
   * Presenter-only as well, reading appComponent.appManager() on every get; like the other
   * providers it holds nothing but the AppComponent reference.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
