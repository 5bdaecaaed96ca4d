/*
 * Wires ErrorNoteActivity through ErrorNoteActivityComponent. The Builder requires an AppComponent
 * and a MessageContract.View2. Construction sets up the AppComponent-backed providers, a
 * DoubleCheck-cached ErrorNoteModel, a DoubleCheck-cached ErrorNotePresenter and a
 * DoubleCheck-cached ErrorNoteAdapter. It also keeps the AppComponent itself in a field. inject()
 * then fills the presenter, a new Unused, a new BaseDependency, the shared adapter and Gson. Gson
 * is read straight from the stored AppComponent rather than through a provider.
 */
package com.taltalio.fjhospital2.doctor.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.adapter.ErrorNoteAdapter;
import com.taltalio.fjhospital2.doctor.contract.MessageContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.di.module.ErrorNoteAdapterFactory;
import com.taltalio.fjhospital2.doctor.mvp.model.ErrorNoteModel;
import com.taltalio.fjhospital2.doctor.mvp.model.ErrorNoteModelFactory;
import com.taltalio.fjhospital2.doctor.mvp.presenter.ErrorNotePresenter;
import com.taltalio.fjhospital2.doctor.mvp.presenter.ErrorNotePresenterFactory;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.ErrorNoteActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.ErrorNoteActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ErrorNoteComponent implements ErrorNoteActivityComponent {
  /**
   * Kept only for injectActivity, which asks it for Gson on each injection.
   */
  private AppComponent appComponent;

  /**
   * Supplies the IRepositoryManager, the first input to ErrorNoteModelFactory.
   */
  private GsonProviderHolder gsonProviderHolder;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * One ErrorNoteModel per component, created on the first presenter request.
   */
  private Provider<ErrorNoteModel> modelProvider;

  private Provider<MessageContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  /**
   * One ErrorNotePresenter per component, shared by repeated injections.
   */
  private Provider<ErrorNotePresenter> presenterProvider;

  /**
   * One ErrorNoteAdapter per component. Re-injecting an activity through the same component hands
   * it the adapter object already in use.
   */
  private Provider<ErrorNoteAdapter> adapterProvider;

  /**
   * Returns a new Builder; the component's constructor is private, so this is the only entry.
   */
  public static ErrorNoteActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProviderHolder = new GsonProviderHolder(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(ErrorNoteModelFactory.create(gsonProviderHolder, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(ErrorNotePresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
    // The adapter factory takes no inputs, so the adapter does not depend on the view or the
    // model.
    this.adapterProvider = DoubleCheck.provider(ErrorNoteAdapterFactory.create());
    // Stored after the providers, but before any inject() can run, so injectActivity never sees
    // null here.
    this.appComponent = builder.appComponent;
  }

  /**
   * Steps run in order: presenter, new Unused, new BaseDependency, cached adapter, then Gson.
   */
  private ErrorNoteActivity injectActivity(ErrorNoteActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    ErrorNoteActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // The Gson is looked up on AppComponent at every injection and null-checked the same way the
    // provider classes do it. The model receives its Gson through gsonProvider instead.
    ErrorNoteActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(ErrorNoteActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only Builder.build() calls this, so appComponent and view are already known to be non-null.
   */
  private ErrorNoteComponent(Builder builder) {

    initialize(builder);
  }

  private static final class Builder implements ErrorNoteActivityComponent.Builder {
    private AppComponent appComponent;

    private MessageContract.View2 view;

    /**
     * Missing inputs are reported in a fixed order, AppComponent first, then the view type.
     */
    @Override
    public ErrorNoteActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MessageContract.View2.class.getCanonicalName() + " must be set");
      }
      return new ErrorNoteComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null right away with NullPointerException. A null never reaches the
      // IllegalStateException branch in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MessageContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each get() forwards to repositoryManager() and caches nothing, so a different object from
   * AppComponent would show up at the next call. The five classes below apply the same rule to
   * their own getters.
   */
  private static class GsonProviderHolder implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    GsonProviderHolder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppManager, the last argument of ErrorNotePresenterFactory.create.
   */
  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
