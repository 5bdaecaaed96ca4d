/*
 * Presenter for the new-phone step. sendPhoneCode asks the model to send a verification code, and
 * submitNewPhone checks the entered code, handing the returned token to the view. Both show
 * loading first, run through RxUtils.applySchedulers bound to the view, and hide loading in onNext
 * or onError. onDestroy nulls the injected fields, so a call made after it would give the
 * subscriber a null errorHandler.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterNewPhoneContract;
import com.taltalio.fjhospital2.doctor.core.entity.Token;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.util.RxUtils;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CAEnterNewPhonePresenter extends BasePresenter<EnterNewPhoneContract.EnterNewPhoneContractModel, EnterNewPhoneContract.EnterNewPhoneContractView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CAEnterNewPhonePresenter(EnterNewPhoneContract.EnterNewPhoneContractModel model, EnterNewPhoneContract.EnterNewPhoneContractView rootView) {
        super(model, rootView);
    }

    /**
     * Success needs both isSuccess() and a param with a non-empty token. A successful reply with a
     * null param or empty token still ends in showCodeError with the server's message.
     */
    public void submitNewPhone(String phone, String codeType, String code){
        mRootView.showLoading();
        mModel.verifyCode(phone, codeType, code)
                .compose(RxUtils.<ResponseBuilder<Token>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<Token>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<Token> stringResponseBuilder) {
                        mRootView.hideLoading();
                        if (stringResponseBuilder.isSuccess()) {
                            if (stringResponseBuilder.getParam() != null && !StringUtils.isEmpty(stringResponseBuilder.getParam().getToken())) {
                                // 响应成功  验证码通过
                                mRootView.onVerifySuccess(stringResponseBuilder.getParam().getToken());
                            } else {
                                mRootView.showCodeError(stringResponseBuilder.getRespMsg());
                            }
                        } else {
                            mRootView.showCodeError(stringResponseBuilder.getRespMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first lets RxErrorHandler process the failure. The view
                        // then gets the throwable's message, which can be null.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showCodeError(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy() so the activity-scoped presenter no longer holds the
        // application, loader or app manager.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void sendPhoneCode(String phone, String codeType){
        mRootView.showLoading();
        mModel.sendVerifyCode(phone, codeType)
                .compose(RxUtils.<ResponseBuilder<String>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> stringResponse) {
                        mRootView.hideLoading();
                        // Only a successful reply reaches onSendCodeSuccess. A failed reply just
                        // shows the server's respMsg.
                        if (stringResponse.isSuccess()) {
                            mRootView.onSendCodeSuccess();
                            mRootView.showMessage("发送验证码成功");
                        } else {
                            mRootView.showMessage(stringResponse.getRespMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // No message is shown here beyond what RxErrorHandler does, unlike
                        // submitNewPhone's onError.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

}
