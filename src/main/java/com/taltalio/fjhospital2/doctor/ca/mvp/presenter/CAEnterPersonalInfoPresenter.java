/*
 * Presenter for the personal-info step. submitPersonalInfo sends name, id number and token through
 * the model and shows success or a token error. logout2 calls the account logout request and, on
 * success, logs out of the consult service before telling the view. Injected collaborators are
 * cleared in onDestroy.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterPersonalInfoContract;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.Result;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CAEnterPersonalInfoPresenter extends BasePresenter<EnterPersonalInfoContract.EnterPersonalInfoContractModel, EnterPersonalInfoContract.EnterPersonalInfoContractView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CAEnterPersonalInfoPresenter(EnterPersonalInfoContract.EnterPersonalInfoContractModel model, EnterPersonalInfoContract.EnterPersonalInfoContractView rootView) {
        super(model, rootView);
    }

    /**
     * Shows no loading indicator and overrides no onError, so a failed request is seen only by
     * RxErrorHandler.
     */
    public void logout2(){
        mModel.logout()
                .compose(RxUtils.<ResponseBuilder<String>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> stringResponse) {

                        if (stringResponse.isSuccess()) {
                            // Runs before onLogoutSuccess, so the consult service has already
                            // logged out when the view reacts.
                            Router.getConsultService().logout();
                            mRootView.onLogoutSuccess();

                        } else {
                            mRootView.showMessage(stringResponse.getRespMsg());
                        }

                    }
                });
    }

    public void submitPersonalInfo(String name, String idNo, String token){
        mRootView.showLoading();
        mModel.submitPersonalInfo(name, idNo, token)
                .compose(RxUtils.<ResponseBuilder<Result>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<Result>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<Result> responseBuilder) {
                        mRootView.hideLoading();
                        // Success here is judged by the Result param's isResult(), not by
                        // isSuccess(). A null param counts as failure with the server message, and
                        // a null response gives an empty message.
                        if (responseBuilder != null) {
                            if (responseBuilder.getParam() != null && responseBuilder.getParam().isResult()) {
                                mRootView.showRegisterSuccess();
                            } else {
                                mRootView.showTokenError(responseBuilder.getRespMsg());
                            }
                        } else {
                            mRootView.showTokenError("");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler sees the throwable first; the view gets its message,
                        // which may be null.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showTokenError(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
