/*
 * Dagger factory for CheckCodePresenter that holds providers for the model, the view and the
 * RxErrorHandler. Each get builds a fresh presenter by calling the constructor with the model and
 * view, then sets the error handler field through CheckCodePresenterMembersInjector.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.presenter;

import com.taltalio.fjhospital2.doctor.core.contract.CountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckCodePresenterFactory implements Factory<CheckCodePresenter> {
      private final Provider<CountContract.CountModel> modelProvider;

      private final Provider<CountContract.CountView> rootViewProvider;

      private final Provider<RxErrorHandler> errorHandlerProvider;

      public CheckCodePresenterFactory(
          Provider<CountContract.CountModel> modelProvider,
          Provider<CountContract.CountView> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider) {
          this.modelProvider = modelProvider;
          this.rootViewProvider = rootViewProvider;
          this.errorHandlerProvider = mErrorHandlerProvider;
      }

      @Override
      public CheckCodePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider);
      }

      /**
       * Static entry point that only stores the three providers; nothing is resolved until get is
       * called.
       */
      public static CheckCodePresenterFactory create(
          Provider<CountContract.CountModel> modelProvider,
          Provider<CountContract.CountView> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new CheckCodePresenterFactory(modelProvider,
            rootViewProvider, mErrorHandlerProvider);
      }

      /**
       * Builds a presenter without field injection, so its errorHandler stays null until something
       * sets it.
       */
      public static CheckCodePresenter newInstance(CountContract.CountModel model,
                                                   CountContract.CountView rootView) {
        return new CheckCodePresenter(model, rootView);
      }

      public static CheckCodePresenter provideInstance(
          Provider<CountContract.CountModel> modelProvider,
          Provider<CountContract.CountView> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider) {
        // Construction comes first and the error handler is set afterwards, so the presenter
        // constructor cannot rely on errorHandler.
        CheckCodePresenter instance =
            new CheckCodePresenter(modelProvider.get(), rootViewProvider.get());
        CheckCodePresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
      }
}
