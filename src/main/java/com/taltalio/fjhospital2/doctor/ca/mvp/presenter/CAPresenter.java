/*
 * Presenter for the main CA screen with three requests: checkCaStatus submits the CA apply,
 * confirmActivityFinish asks whether activation receipt was received, and fetchRegisterInfo
 * fetches the registration data. Each one shows loading, wraps an empty parameter map in a
 * RequestBuilder, applies RxUtils schedulers bound to the view, and hides loading in onNext or
 * onError before choosing a view callback. The two Result/NotifyResult flows judge success by a
 * flag in the param, while fetchRegisterInfo uses isSuccess(). onDestroy nulls the injected
 * fields.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.NotifyResult;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.RegisterInfo;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.Result;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CAPresenter extends BasePresenter<CaContract.CaContractModel, CaContract.CaContractView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CAPresenter(CaContract.CaContractModel model, CaContract.CaContractView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void checkCaStatus() {
        mRootView.showLoading();
        // 请求体的头文件
        RequestBuilder builder = RequestBuilder.create();
        // Initial capacity 0: the request carries no fields of its own, only the RequestBuilder
        // wrapper.
        Map<String, Object> params = new HashMap<>(0);
        builder.setParam(params);
        mModel.submitCaApply(builder)
                .compose(RxUtils.<ResponseBuilder<Result>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<Result>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<Result> responseBuilder) {
                        mRootView.hideLoading();
                        // Case check: null response gives an empty toast, a param with isResult()
                        // false or a null param shows respMsg, and only isResult() true dismisses
                        // the progress.
                        if (responseBuilder != null) {
                            if (responseBuilder.getParam() != null && responseBuilder.getParam().isResult()) {
                                mRootView.dismissProgress();
                            } else {
                                mRootView.showInfoToast(responseBuilder.getRespMsg());
                            }
                        } else {
                            mRootView.showInfoToast("");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler processes the failure first; the toast then shows the
                        // throwable's message, which may be null.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showInfoToast(t.getMessage());
                    }
                });
    }

    public void confirmActivityFinish() {
        mRootView.showLoading();
        // 请求体的头文件
        RequestBuilder builder = RequestBuilder.create();
        Map<String, Object> params = new HashMap<>(0);
        builder.setParam(params);
        mModel.fetchNotifyResult(builder)
                .compose(RxUtils.<ResponseBuilder<NotifyResult>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<NotifyResult>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<NotifyResult> responseBuilder) {
                        mRootView.hideLoading();
                        if (responseBuilder != null) {
                            // Only a NotifyResult with isReceived() true reaches onApplySuccess. A
                            // null param or false flag shows the server's message as a warning.
                            if (responseBuilder.getParam() != null && responseBuilder.getParam().isReceived()) {
                                mRootView.onApplySuccess();
                            } else {
                                mRootView.showWarning(responseBuilder.getRespMsg());
                            }
                        } else {
                            mRootView.showWarning("");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showWarning(t.getMessage());
                    }
                });
    }

    /**
     * 提交表单并生成注册原文信息
     */
    public void fetchRegisterInfo() {
        mRootView.showLoading();

        // 请求体的头文件
        RequestBuilder builder = RequestBuilder.create();
        Map<String, Object> params = new HashMap<>(0);
        builder.setParam(params);
        mModel.fetchRegisterInfo(builder)
                .compose(RxUtils.<ResponseBuilder<RegisterInfo>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<RegisterInfo>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<RegisterInfo> responseBuilder) {
                        mRootView.hideLoading();
                        // Uses isSuccess() rather than a payload flag, and passes the param
                        // through unchecked, so showRegisterInfo can receive null.
                        if (responseBuilder.isSuccess()) {
                            mRootView.showRegisterInfo(responseBuilder.getParam());
                        } else {
                            mRootView.showErrorMessage(responseBuilder.getRespMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs after the handler's own processing, then the view shows the
                        // throwable's message.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showErrorMessage(t.getMessage());
                    }
                });
    }
}
