/*
 * Sends an old CA password to the server and shows a success page when the server accepts it.
 * verifyOldPassword builds a one-entry map under the key oldPassword and calls the model's
 * fetchSuccessInfo. When isSuccess is true it calls showSuccessPage; any other response shows the
 * server message. There is no onError override, so failures reach only the injected errorHandler.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaSuccessContract.CaSuccessContractModel;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.CaSuccessContract.CaSuccessContractView;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.di.scope.ActivityScope
public class CaSuccessPresenter extends BasePresenter<CaSuccessContractModel, CaSuccessContractView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public CaSuccessPresenter(CaSuccessContractModel model, CaSuccessContractView rootView) {
        super(model, rootView);
    }

    /**
     * 校验CA旧密码
     */
    public void verifyOldPassword(String password) {
        // Builds the same request shape as CaCheckPresenter.verifyOldPassword, but the password is
        // not passed back to the view, so the callback does not capture it.
        Map<String, Object> param = new HashMap<String, Object>(1);
        param.put("oldPassword", password);
        RequestBuilder requestBuilder = RequestBuilder.create().setParam(param);
        mModel.fetchSuccessInfo(requestBuilder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> responseBuilder) {

                        // The page is shown only on isSuccess, with no message; any other response
                        // shows respMsg instead.
                        if (responseBuilder.isSuccess()) {
                            mRootView.showSuccessPage();
                        } else {
                            mRootView.showMessage(responseBuilder.getRespMsg());
                        }

                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the four injected references after the base teardown; any request made after this
        // would hand a null errorHandler to its subscriber.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
