/*
 * Wires up AddDrugTemplateActivity. A builder takes the AppComponent and the screen's View2, the
 * constructor turns them into providers, and inject sets the presenter, the base-activity fields
 * and a DrugAdapter. The App*Provider classes delegate each get() to one AppComponent method and
 * throw if it returns null. The model, presenter and adapter are memoized with DoubleCheck, so
 * each component instance creates one of each. build must succeed before inject, because the
 * presenter needs the view and every AppComponent lookup.
 */
package com.taltalio.fjhospital2.doctor.prescription.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.Unused;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivityMembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.adapter.DrugAdapter;
import com.taltalio.fjhospital2.doctor.prescription.di2.DrugAdapterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddDrugTemplateModel;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddDrugTemplateModelFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddDrugTemplatePresenter;
import com.taltalio.fjhospital2.doctor.prescription.mvp.presenter.AddDrugTemplatePresenterFactory;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.AddDrugTemplateActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.AddDrugTemplateActivity_MembersInjector;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugTemplateContract;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDrugTemplateComponentImpl implements AddDrugTemplateComponent {
  private AppDataProvider appComponentProvider;

  /**
   * The template model is created from the repository manager on the first get(), then reused by
   * DoubleCheck.
   */
  private Provider<AddDrugTemplateModel> addDrugTemplateModelProvider;

  /**
   * Returns the same View2 that was handed to the builder on every get().
   */
  private Provider<AddDrugTemplateContract.View2> viewProvider;

  private AppRxErrorHandlerProvider rxErrorHandlerProvider;

  private AppApplicationProvider applicationProvider;

  /**
   * Supplies AppComponent's ImageLoader as the presenter's fifth argument.
   */
  private AppCacheProvider cacheProvider;

  /**
   * Supplies the AppManager, not an image loader, and is the presenter's last argument.
   */
  private AppImageLoaderProvider dataProvider;

  private Provider<AddDrugTemplatePresenter> addDrugTemplatePresenterProvider;

  /**
   * Created with no inputs and memoized, so every activity injected by one component receives the
   * same DrugAdapter.
   */
  private Provider<DrugAdapter> drugAdapterProvider;

  public static AddDrugTemplateComponent.Builder builder() {
    return new AddDrugTemplateComponentBuilder();
  }

  /**
   * Providers are built in dependency order: the repository provider comes before the model
   * factory, all six presenter inputs come before the presenter factory, and the adapter depends
   * on nothing.
   */
  private void initialize(final AddDrugTemplateComponentBuilder builder) {
    this.appComponentProvider = new AppDataProvider(builder.appComponent);
    this.addDrugTemplateModelProvider = DoubleCheck.provider(AddDrugTemplateModelFactory.create(appComponentProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new AppApplicationProvider(builder.appComponent);
    this.cacheProvider = new AppCacheProvider(builder.appComponent);
    this.dataProvider = new AppImageLoaderProvider(builder.appComponent);
    // The arguments follow AddDrugTemplatePresenterFactory.create's order: model, view, error
    // handler, application, ImageLoader, AppManager.
    this.addDrugTemplatePresenterProvider = DoubleCheck.provider(AddDrugTemplatePresenterFactory.create((Provider) addDrugTemplateModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, dataProvider));
    this.drugAdapterProvider = DoubleCheck.provider(DrugAdapterFactory.create());
  }

  /**
   * The presenter and adapter come from memoized providers and are shared across injections by one
   * component. The Unused and BaseDependency objects are new each time.
   */
  private AddDrugTemplateActivity injectMembers(AddDrugTemplateActivity instance) {
    // Fields declared by the framework's base activity: the presenter and a fresh helper instance
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, addDrugTemplatePresenterProvider.get());
    com.jess.arms.base.BaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    YBaseActivityMembersInjector.injectBaseDependency(instance, new BaseDependency());
    // The screen-specific adapter field is set after the shared base-activity fields.
    AddDrugTemplateActivity_MembersInjector.injectAdapter(instance, drugAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(AddDrugTemplateActivity activity) {
    // Injection mutates the given activity, so the returned reference is not needed.
    injectMembers(activity);
  }

  /**
   * Reachable only through AddDrugTemplateComponentBuilder.build, which guarantees that both
   * builder fields are non-null.
   */
  private AddDrugTemplateComponentImpl(AddDrugTemplateComponentBuilder builder) {

    initialize(builder);

  }

  private static final class AddDrugTemplateComponentBuilder implements AddDrugTemplateComponent.Builder {
    private AppComponent appComponent;

    private AddDrugTemplateContract.View2 view;

    @Override
    public AddDrugTemplateComponent build() {
      // Both inputs are mandatory. An unset one throws IllegalStateException naming the missing
      // type before any provider is created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(AddDrugTemplateContract.View2.class.getCanonicalName() + " must be set");
      }

      return new AddDrugTemplateComponentImpl(this);
    }

    @Override
    public AddDrugTemplateComponentBuilder appComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException. Repeated calls overwrite the value,
      // and the builder is returned for chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddDrugTemplateComponentBuilder view(AddDrugTemplateContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls AppComponent.imageLoader() on each get() without storing the result. A null return
   * throws NullPointerException carrying the message below.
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
   * Delegates to application() in the same uncached, null-checked way.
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
   * Reads repositoryManager(), the single dependency of the template model factory.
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
   * Reads appManager() on each get() under the same null check.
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
