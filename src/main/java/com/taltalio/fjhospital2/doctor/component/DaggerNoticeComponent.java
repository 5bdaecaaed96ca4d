/*
 * Wires NoticeFragment through NoticeFragmentComponent with a smaller graph than the activity
 * components. The model needs only an IRepositoryManager. The presenter needs only that model, the
 * NoticeContract.View2 and the RxErrorHandler. The Builder requires both an AppComponent and the
 * view before build() succeeds. inject() sets fields through the fragment-side injectors rather
 * than the activity ones.
 */
package com.taltalio.fjhospital2.doctor.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.taltalio.fjhospital2.doctor.contract.NoticeContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseDependency;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragmentMembersInjector;
import com.taltalio.fjhospital2.doctor.mvp.model.NoticeModel;
import com.taltalio.fjhospital2.doctor.mvp.model.NoticeModelFactory;
import com.taltalio.fjhospital2.doctor.mvp.presenter.NoticePresenter;
import com.taltalio.fjhospital2.doctor.mvp.presenter.NoticePresenterFactory;
import com.taltalio.fjhospital2.doctor.mvp.ui.notice.fragment.NoticeFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoticeComponent implements NoticeFragmentComponent {
  /**
   * The model's sole input, read from AppComponent on each get().
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized NoticeModel, created on first use and then shared.
   */
  private Provider<NoticeModel> modelProvider;

  private Provider<NoticeContract.View2> viewProvider;

  /**
   * Feeds the RxErrorHandler to the presenter factory; it is fetched again on every get().
   */
  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * Memoized NoticePresenter, which also fixes the model it received on first creation.
   */
  private Provider<NoticePresenter> presenterProvider;

  public static NoticeFragmentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(NoticeModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // Unlike the activity components, this presenter factory takes only three providers.
    this.presenterProvider = DoubleCheck.provider(NoticePresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider));
  }

  /**
   * A fragment re-injected through the same component gets the same presenter, but a new Unused and
   * BaseDependency.
   */
  private NoticeFragment injectFragment(NoticeFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.base.BaseFragment_MembersInjector.injectMUnused(instance, new com.jess.arms.base.Unused());
    BaseFragmentMembersInjector.injectBaseDependency(instance, new BaseDependency());
    return instance;
  }

  @Override
  public void inject(NoticeFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Reachable only from Builder.build(), after appComponent and view were both verified non-null.
   */
  private DaggerNoticeComponent(Builder builder) {

    initialize(builder);
  }

  private static final class Builder implements NoticeFragmentComponent.Builder {
    private AppComponent appComponent;

    private NoticeContract.View2 view;

    @Override
    public NoticeFragmentComponent build() {
      // If neither input was set, the failure message names AppComponent, because it is checked
      // first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NoticeContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(NoticeContract.View2 view) {
      // A null view fails here with NullPointerException instead of later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds only the AppComponent. Each get() asks it again for the repository manager and throws
   * NullPointerException with this message if it returns null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
}
