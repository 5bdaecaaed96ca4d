/*
 * Assembles what a SystemNoteActivity needs from an AppComponent and a ChatContract.View2 supplied
 * to its builder. A cached SystemNoteModel is built from the repository manager, Gson and
 * Application. A cached SystemNotePresenter is built from that model, the view and four
 * AppComponent services, and a cached SystemNoteAdapter needs no inputs at all. The component also
 * keeps the AppComponent itself, because injection reads Gson straight from it. Callers run
 * builder(), set both values, build(), then inject.
 */
package com.taltalio.fjhospital2.doctor.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.Unused;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.adapter.SystemNoteAdapter;
import com.taltalio.fjhospital2.doctor.contract.ChatContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.di.module.SystemNoteAdapterFactory;
import com.taltalio.fjhospital2.doctor.mvp.model.SystemNoteModel;
import com.taltalio.fjhospital2.doctor.mvp.model.SystemNoteModelFactory;
import com.taltalio.fjhospital2.doctor.mvp.presenter.SystemNotePresenter;
import com.taltalio.fjhospital2.doctor.mvp.presenter.SystemNotePresenterFactory;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.SystemNoteActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.SystemNoteActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemNoteComponent implements SystemNoteActivityComponent {
  /**
   * Copied from the builder as the last step of initialize and read only by
   * injectSystemNoteActivity for the Gson field; the providers hold their own reference.
   */
  private AppComponent appComponent;

  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SystemNoteModel> systemNoteModel;

  private Provider<ChatContract.View2> view;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<SystemNotePresenter> presenter;

  /**
   * Holds at most one SystemNoteAdapter, made on the first injection.
   */
  private Provider<SystemNoteAdapter> adapter;

  public static SystemNoteActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters for the dependent factories. The cache, Gson and application providers precede
   * the model, and the model, view and service providers precede the presenter, because each
   * factory captures the provider fields at the moment it is created.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model takes its three providers in the order repository manager, Gson, Application.
    this.systemNoteModel =
        DoubleCheck.provider(SystemNoteModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast passes the cached model provider through without its type argument.
    this.presenter =
        DoubleCheck.provider(
            SystemNotePresenterFactory.create(
                (Provider) systemNoteModel,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Takes no arguments, so its position among the other assignments does not matter; DoubleCheck
    // defers creating the adapter until the first get.
    this.adapter = DoubleCheck.provider(SystemNoteAdapterFactory.create());
    // Assigned after the providers, but before any injection can run, since inject is only
    // reachable on a fully constructed component.
    this.appComponent = builder.appComponent;
  }

  /**
   * Injects the base fields first, then the two fields specific to this activity. The presenter
   * and the adapter are shared per component, while Unused and BaseDependency are new on each call.
   */
  private SystemNoteActivity injectSystemNoteActivity(SystemNoteActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    SystemNoteActivity_MembersInjector.injectAdapter(instance, adapter.get());
    // Reads Gson through appComponent.gson() on every injection, the same call GsonProvider makes,
    // without caching it. A null result throws NullPointerException with this message.
    SystemNoteActivity_MembersInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(SystemNoteActivity activity) {
    injectSystemNoteActivity(activity);
  }

  private SystemNoteComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Gathers the AppComponent and the ChatContract.View2; each setter rejects null at once, and a
   * later call replaces an earlier value.
   */
  private static final class Builder implements SystemNoteActivityComponent.Builder {
    private AppComponent appComponent;

    private ChatContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ChatContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SystemNoteActivityComponent build() {
      // An unset field is reported with IllegalStateException naming its type, with AppComponent
      // checked before the view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ChatContract.View2.class.getCanonicalName() + " must be set");
      }
      // Construction runs initialize immediately, so every provider object exists before the
      // caller gets the component back.
      return new SystemNoteComponent(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get. The result is never stored, and a null result fails with
   * NullPointerException.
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
   * Used only to build the model. The activity's own Gson field is filled by a separate
   * appComponent.gson() call during injection.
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
   * Shared by the model and presenter factories; each get calls appComponent.application() and
   * throws NullPointerException if it returns null.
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
   * Given only to the presenter factory.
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
   * Another presenter-only dependency, read through appComponent.imageLoader() on each get.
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
   * Presenter-only as well; each get calls appComponent.appManager() and rejects a null result.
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
