/*
 * Sets the RxErrorHandler field on a NoticePresenter that is already constructed. It does this
 * either from a stored provider through injectMembers or directly through the static
 * injectErrorHandler, which the matching factory calls.
 */
package com.taltalio.fjhospital2.doctor.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticePresenterMembersInjector implements MembersInjector<NoticePresenter> {
  private final Provider<RxErrorHandler> errorHandler;

  public NoticePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.errorHandler = mErrorHandlerProvider;
  }

  public static MembersInjector<NoticePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new NoticePresenterMembersInjector(mErrorHandlerProvider);
  }

  /**
   * Assigns straight into the package-visible field, so it overwrites any handler already set on
   * that instance.
   */
  public static void injectErrorHandler(NoticePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @Override
  public void injectMembers(NoticePresenter instance) {
    injectErrorHandler(instance, errorHandler.get());
  }
}
