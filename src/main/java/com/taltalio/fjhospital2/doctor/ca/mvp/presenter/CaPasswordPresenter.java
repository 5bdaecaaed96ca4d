/*
 * Handles three CA password requests: changing the password, asking the server through
 * submitPassword, and checking a CA password together with a verification code. Each request
 * builds a RequestBuilder, calls one model method and, when isSuccess is true, calls its own view
 * callback; otherwise it shows the server's message. None override onError, so failures reach only
 * the injected errorHandler and no view callback runs. No loading state is shown by any of them.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaPasswordContract.CaPasswordContractModel;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaPasswordContract.CaPasswordContractView;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.di.scope.ActivityScope
public class CaPasswordPresenter extends BasePresenter<CaPasswordContractModel, CaPasswordContractView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public CaPasswordPresenter(CaPasswordContractModel model, CaPasswordContractView rootView) {
        super(model, rootView);
    }

    public void changePassword(String oldPassword, String newPassword) {
        // appendParam calls are chained, so both values travel in one request under the keys
        // oldPassword and newPassword.
        RequestBuilder requestBuilder = RequestBuilder.create().appendParam("oldPassword", oldPassword)
                .appendParam("newPassword", newPassword)
                ;
        mModel.setPassword(requestBuilder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> responseBuilder) {
                        // On success a fixed confirmation text is shown first, and only then is
                        // onPasswordSet called.
                        if (responseBuilder.isSuccess()) {
                            mRootView.showMessage("密码修改成功");
                            mRootView.onPasswordSet();
                        } else {
                            mRootView.showMessage(responseBuilder.getRespMsg());
                        }
                    }
                });
    }

    /**
     * 请求验证码
     */
    public void requestVerificationCode() {
        // Sends an empty parameter map through submitPassword. On success a fixed code-sent text
        // is shown and then onPasswordModified is called.
        RequestBuilder requestBuilder = RequestBuilder.create();
        requestBuilder.setParam(new HashMap<>(0));
        mModel.submitPassword(requestBuilder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> responseBuilder) {
                        if (responseBuilder.isSuccess()) {
                            mRootView.showMessage("验证码已发送");
                            mRootView.onPasswordModified();
                        } else {
                            mRootView.showMessage(responseBuilder.getRespMsg());
                        }
                    }
                });
    }

    /**
     * 校验CA密码
     */
    public void verifyCaPassword(final String caPassword, String verificationCode) {
        // The password and the code go in one request under the keys caPassword and
        // verificationCode; onPasswordVerified fires only on isSuccess, with no text shown.
        RequestBuilder requestBuilder = RequestBuilder.create().appendParam("caPassword", caPassword)
                .appendParam("verificationCode", verificationCode);
        mModel.verifyPassword(requestBuilder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> responseBuilder) {
                        if (responseBuilder.isSuccess()) {
                            mRootView.onPasswordVerified();
                        } else {
                            mRootView.showMessage(responseBuilder.getRespMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, as in the other presenters, and leaves the four injected
        // fields null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
