/*
 * Checks an old CA password with the server for a screen whose presenter is annotated
 * FragmentScope. verifyOldPassword puts the password into a one-entry map under the key
 * oldPassword, sends it through the model's checkCaStatus and routes the response to one of three
 * view callbacks. onDestroy drops the four injected references after the base teardown.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaCheckContract.CaCheckContractModel;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaCheckContract.CaCheckContractView;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.di.scope.FragmentScope
public class CaCheckPresenter extends BasePresenter<CaCheckContractModel, CaCheckContractView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public CaCheckPresenter(CaCheckContractModel model, CaCheckContractView rootView) {
        super(model, rootView);
    }

    /**
     * 校验CA旧密码
     */
    public void verifyOldPassword(final String oldPassword) {
        // A capacity of 1 fits the single entry the request carries.
        Map<String, Object> param = new HashMap<String, Object>(1);
        param.put("oldPassword", oldPassword);
        RequestBuilder requestBuilder = RequestBuilder.create().setParam(param);
        mModel.checkCaStatus(requestBuilder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> responseBuilder) {

                        if (responseBuilder.isSuccess()) {
                            // On success the view receives the password that was typed; the
                            // parameter is final so this anonymous callback can capture it.
                            mRootView.showCheckError(oldPassword);
                        } else {
                            // Failures are split by response code: any code other than the string
                            // 000000 goes to showCheckResult, and that exact code goes to
                            // showMessage, both with the server message. Because the comparison is
                            // called on the constant, a null code does not throw and takes the
                            // showCheckResult branch.
                            if(!"000000".equals(responseBuilder.getRespCode())){
                                mRootView.showCheckResult(responseBuilder.getRespMsg());
                            }else {
                                mRootView.showMessage(responseBuilder.getRespMsg());
                            }
                        }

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
