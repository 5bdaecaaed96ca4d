package com.taltalio.yhnursesdk.di.component;

import com.jess.arms.base.Unused;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.yhnursesdk.fragment.HomeNurseInnerFragment;
import com.taltalio.yhnursesdk.fragment.HomeNurseInnerFragmentInjector;
import com.taltalio.yhnursesdk.home.contract.JumpHealthRecordContract;
import com.taltalio.yhnursesdk.mvp.model.HomeNurseInnerModelFactory;
import com.taltalio.yhnursesdk.mvp.presenter.HomeNurseInnnerPresenter;
import com.taltalio.yhnursesdk.mvp.presenter.HomeNurseInnnerPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires HomeNurseInnerFragment (module HomeNurseInnerModule: JumpHealthRecordModel is a
 * HomeNurseInnerModel) from the AppComponent and the view given to the builder.
 */
public final class NurseComponent {
  private Provider<HomeNurseInnnerPresenter> presenterProvider;

  private NurseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider modelProvider = DoubleCheck.provider(HomeNurseInnerModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    Provider<JumpHealthRecordContract.JumpHealthRecordView> viewProvider = InstanceFactory.create(builder.view);
    this.presenterProvider = DoubleCheck.provider(HomeNurseInnnerPresenter_Factory.create(
        (Provider<JumpHealthRecordContract.JumpHealthRecordModel>) modelProvider, viewProvider, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public void inject(HomeNurseInnerFragment fragment) {
    HomeNurseInnerFragmentInjector.create(presenterProvider, Unused::new).injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private JumpHealthRecordContract.JumpHealthRecordView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(JumpHealthRecordContract.JumpHealthRecordView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public NurseComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(JumpHealthRecordContract.JumpHealthRecordView.class.getCanonicalName() + " must be set");
      }
      return new NurseComponent(this);
    }
  }
}
