/*
 * Logs the doctor out. logout sends the request and, only when the server reports success, also
 * logs out the consult service before telling the view. A failed response shows the server's
 * message, and errors go to mErrorHandler.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.login.contract.LogoutContract;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PersonalInfoPresenter extends BasePresenter<LogoutContract.Model, LogoutContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PersonalInfoPresenter(LogoutContract.Model model, LogoutContract.View2 rootView) {
        super(model, rootView);
    }

    public void logout() {
         mModel.logout().compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> stringResponse) {
                        if (stringResponse.isSuccess()) {
                            // The local consult-service logout follows the server's acceptance. On
                            // a failed response or an error the consult service stays logged in.
                            Router.getConsultService().logout();
                            mRootView.onLogout();
                        } else {
                            mRootView.showMessage(stringResponse.getRespMsg());
                        }
                    }
                });
    }

    /**
     * Clears the injected references after the base cleanup, so they read null if used after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
