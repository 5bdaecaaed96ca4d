package com.taltalio.yhnursesdk.di.component;

import com.jess.arms.base.Unused;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.yhnursesdk.fragment.HomeNurseFragment;
import com.taltalio.yhnursesdk.fragment.HomeNurseFragment_MembersInjector;
import com.taltalio.yhnursesdk.home.contract.HomeNurseContract;
import com.taltalio.yhnursesdk.mvp.model.HomeNurseModelFactory;
import com.taltalio.yhnursesdk.mvp.presenter.HomeNursePresenter;
import com.taltalio.yhnursesdk.mvp.presenter.HomeNursePresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires HomeNurseFragment (module HomeNurseModule: HomeNurseModel2 is a HomeNurseModel) from the
 * AppComponent and the view given to the builder. Model and presenter are one per component.
 */
public final class NurseComponentBuilder {
  private Provider<HomeNursePresenter> presenterProvider;

  private NurseComponentBuilder(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider modelProvider = DoubleCheck.provider(HomeNurseModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    Provider<HomeNurseContract.HomeNurseView> viewProvider = InstanceFactory.create(builder.view);
    this.presenterProvider = DoubleCheck.provider(HomeNursePresenter_Factory.create(
        (Provider<HomeNurseContract.HomeNurseModel2>) modelProvider, viewProvider, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public void inject(HomeNurseFragment fragment) {
    HomeNurseFragment_MembersInjector.create(presenterProvider, Unused::new).injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private HomeNurseContract.HomeNurseView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(HomeNurseContract.HomeNurseView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public NurseComponentBuilder build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(HomeNurseContract.HomeNurseView.class.getCanonicalName() + " must be set");
      }
      return new NurseComponentBuilder(this);
    }
  }
}
