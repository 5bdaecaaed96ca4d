/*
 * Drives a reset-password screen by sending each user action to the ResetPasswordContractModel and
 * turning the response into one view callback. Every request follows the same path: a model method
 * returns a stream, the stream is passed through RxUtils.bindToLifecycle with the view, and it is
 * subscribed with an ErrorHandleSubscriber built from the injected errorHandler. Three of the four
 * requests show a loading state first and hide it in both onNext and onError; sendVerificationCode
 * does not. The injected fields are set after construction and cleared in onDestroy, so requests
 * must be made between those two points.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import com.taltalio.fjhospital2.doctor.core.util.StringUtils;

import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.Result;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.ResetPasswordContract.ResetPasswordContractModel;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.ResetPasswordContract.ResetPasswordContractView;
import com.taltalio.fjhospital2.doctor.core.entity.Token;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.di.scope.ActivityScope
public class CAResetPasswordPresenter extends BasePresenter<ResetPasswordContractModel, ResetPasswordContractView> {
    /**
     * Injected only after the constructor returns, so it is still unset inside the constructor;
     * each request hands its current value to a new ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    /**
     * Passing model and view to BasePresenter supplies the mModel and mRootView fields that every
     * request below uses.
     */
    @Inject
    public CAResetPasswordPresenter(ResetPasswordContractModel model, ResetPasswordContractView rootView) {
        super(model, rootView);
    }

    /**
     * 发送验证码
     */
    public void sendVerificationCode(String phone, String codeType) {
        // No loading indicator is shown for this request. A response with isSuccess true calls
        // onCodeSent; any other response, and any error, ends in showPhoneError.
        mModel.sendVerifyCode(phone, codeType)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> stringResponse) {
                        if (stringResponse.isSuccess()) {
                            mRootView.onCodeSent();
                        } else {
                            mRootView.showPhoneError(stringResponse.getRespMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the errorHandler still processes the
                        // failure; the view then gets the exception message, which can be null.
                        super.onError(t);
                        mRootView.showPhoneError(t.getMessage());
                    }
                });
    }

    /**
     * 校验身份
     */
    public void checkIdNumber(String idNo) {
        // Loading is shown before subscribing and hidden as the first step of both onNext and
        // onError, so every outcome clears it.
        mRootView.showLoading();
        mModel.checkIdNo(idNo)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<Boolean> responseBuilder) {
                        mRootView.hideLoading();
                        if (responseBuilder != null) {
                            // The outcome is judged by a non-null Boolean param, not by isSuccess.
                            // Either true or false is passed to onIdNoChecked, and only a missing
                            // param shows the response message.
                            if (responseBuilder.getParam() != null) {
                                mRootView.onIdNoChecked(responseBuilder.getParam());
                            } else {
                                mRootView.showPasswordError(responseBuilder.getRespMsg());
                            }
                        } else {
                            // A null response still triggers the error callback, with an empty
                            // message.
                            mRootView.showPasswordError("");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Loading is hidden before the error text is shown, matching the order
                        // used in onNext.
                        mRootView.hideLoading();
                        mRootView.showPasswordError(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first; after these assignments the presenter holds no reference
        // to the four injected objects.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 验证验证码
     */
    public void verifyCode(String phone, String codeType, String code) {
        mRootView.showLoading();
        mModel.verifyCode(phone, codeType, code)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<Token>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<Token> stringResponseBuilder) {
                        mRootView.hideLoading();
                        if (stringResponseBuilder.isSuccess()) {
                            // A successful response also needs a non-null param with a non-empty
                            // token. Only then is the token passed to the view; otherwise the
                            // server message goes to showIdNoError, the same as for an
                            // unsuccessful response.
                            if (stringResponseBuilder.getParam() != null && !StringUtils.isEmpty(stringResponseBuilder.getParam().getToken())) {
                                mRootView.showNewPasswordError(stringResponseBuilder.getParam().getToken());
                            } else {
                                mRootView.showIdNoError(stringResponseBuilder.getRespMsg());
                            }
                        } else {
                            mRootView.showIdNoError(stringResponseBuilder.getRespMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showIdNoError(t.getMessage());
                    }
                });
    }

    /**
     * The request carries no user input, only an empty parameter map, so its result does not
     * depend on any argument. onPasswordReset fires only when the param exists and its isResult is
     * true; every other outcome ends in showCodeError.
     */
    public void checkResetCondition() {
        mRootView.showLoading();
        RequestBuilder requestBuilder = RequestBuilder.create();
        requestBuilder.setParam(new HashMap<>(0));
        mModel.submitResetPassword(requestBuilder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<Result>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<Result> responseBuilder) {
                        mRootView.hideLoading();
                        if (responseBuilder != null) {
                            if (responseBuilder.getParam() != null && responseBuilder.getParam().isResult()) {
                                mRootView.onPasswordReset();
                            } else {
                                mRootView.showCodeError(responseBuilder.getRespMsg());
                            }
                        } else {
                            // A null response shows an empty message through showCodeError.
                            mRootView.showCodeError("");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showCodeError(t.getMessage());
                    }
                });
    }
}
