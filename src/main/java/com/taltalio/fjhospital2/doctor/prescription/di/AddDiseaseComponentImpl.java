/*
 * Implements AddDiseaseComponent by wiring providers by hand. A Builder collects the AppComponent
 * and the view. initialize wraps each app-level object in a small provider that reads it from the
 * AppComponent, then builds cached providers for the model and presenter. inject hands the
 * activity that presenter along with fresh Unused and BaseDependency objects. The model and
 * presenter are made on the first get and reused for the life of this component, while every other
 * object is read again from the AppComponent on each get.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDiseaseContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddDiseaseModel;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddDiseaseModelFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddDiseasePresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddDiseasePresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.AddDiseaseActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDiseaseComponentImpl implements AddDiseaseComponent {

  private AppManagerProvider appComponentProviderA;

  private GsonProvider gsonProviderA;

  private ApplicationProvider applicationProviderA;

  private Provider<AddDiseaseModel> addDiseaseModelProvider;

  private Provider<AddDiseaseContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppFactoryProvider imageLoaderProviderA;

  private ImageLoaderProvider addDiseaseListProvider;

  private Provider<AddDiseasePresenter> addDiseasePresenterProvider;

  public static AddDiseaseComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The model's three providers must exist before its factory is built, and the model provider
    // before the presenter's, so this order is required. Here appComponentProviderA supplies the
    // IRepositoryManager.
    this.appComponentProviderA = new AppManagerProvider(builder.appComponent);
    this.gsonProviderA = new GsonProvider(builder.appComponent);
    this.applicationProviderA = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the first model built, so the presenter and any later get share one
    // model. The model is given the repository manager, Gson and Application, in that order.
    this.addDiseaseModelProvider =
        DoubleCheck.provider(AddDiseaseModelFactory.create(appComponentProviderA, gsonProviderA, applicationProviderA));
    // The view passed to the builder is returned as is on every get.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProviderA = new AppFactoryProvider(builder.appComponent);
    this.addDiseaseListProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter receives, in order, the model, the view, the RxErrorHandler, the Application,
    // the ImageLoader from imageLoaderProviderA and the AppManager from addDiseaseListProvider.
    this.addDiseasePresenterProvider =
        DoubleCheck.provider(
            AddDiseasePresenterFactory.create(
                (Provider) addDiseaseModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProviderA,
                imageLoaderProviderA,
                addDiseaseListProvider));
  }

  /**
   * Every inject into this component receives the same presenter because of DoubleCheck. The Unused
   * and BaseDependency objects are new on each call.
   */
  private AddDiseaseActivity injectActivity(AddDiseaseActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, addDiseasePresenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(AddDiseaseActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so instances come only from Builder.build, after both inputs have been checked.
   */
  private AddDiseaseComponentImpl(Builder builder) {
    initialize(builder);
  }

  private static final class Builder implements AddDiseaseComponent.Builder {
    private AppComponent appComponent;

    private AddDiseaseContract.View2 view;

    @Override
    public AddDiseaseComponent build() {
      // Both inputs are required. A missing one fails here with an IllegalStateException naming
      // its type, such as the AppComponent's canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AddDiseaseContract.View2.class.getCanonicalName() + " must be set");
      }
      return new AddDiseaseComponentImpl(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects null at once, so a null never reaches build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AddDiseaseContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each of these wrappers holds the AppComponent and asks it again on every get. A null answer
   * throws with the given message instead of being passed on.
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
   * Its get returns the AppComponent's AppManager, which the presenter takes as its last argument.
   */
  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its get returns the ImageLoader, which the presenter takes as its fifth argument.
   */
  private static class AppFactoryProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its get returns the IRepositoryManager, used as the model's first argument.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
