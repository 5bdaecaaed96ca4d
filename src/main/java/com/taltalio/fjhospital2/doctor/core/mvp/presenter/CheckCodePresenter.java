/*
 * Drives the account and verification-code screen: each public method starts one request through
 * the CountModel and routes the result to the CountView. Every subscriber overrides only onNext,
 * so stream errors fall to the injected RxErrorHandler through ErrorHandleSubscriber. A reply that
 * arrives without the success flag has its response message shown on the view. The errorHandler
 * field is filled by field injection after the constructor runs, so no request method should be
 * called before injection has finished.
 */
package com.taltalio.fjhospital2.doctor.core.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.contract.CountContract;
import com.taltalio.fjhospital2.doctor.core.entity.CountIsExistBean;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CheckCodePresenter extends BasePresenter<CountContract.CountModel, CountContract.CountView> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public CheckCodePresenter(CountContract.CountModel model, CountContract.CountView rootView) {
        super(model, rootView);
    }

    /**
     * Asks whether the given phone is already registered for the user type; on success the
     * CountIsExistBean payload goes to showCountExist.
     */
    public void checkAccountExists(String phone, String userType) {
        mModel.checkCountExist(phone, userType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<CountIsExistBean>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<CountIsExistBean> stringResponse) {
                        // A non-success reply does not reach RxErrorHandler, so its server message
                        // is shown here instead.
                        if (stringResponse.isSuccess()) {
                            mRootView.showCountExist(stringResponse.getParam());
                        } else mRootView.showMessage(stringResponse.getRespMsg());
                    }
                });
    }

    /**
     * Checks a code through the model's checkCode call; on success the view gets onCaMessage with
     * the same phone and name that were passed in, captured by the inner subscriber.
     */
    public void verifyCode(String phone, String codeType, String name) {
        mModel.checkCode(phone, codeType, name)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> stringResponseBuilder) {
                        if (stringResponseBuilder.isSuccess()) {
                            mRootView.onCaMessage(phone, name);
                        } else mRootView.showMessage(stringResponseBuilder.getRespMsg());
                    }
                });
    }

    /**
     * Same reply handling as verifyCode, but the request goes through the model's submitCa call
     * instead.
     */
    public void verifyCodeAlt(String phone,String codeType,String name){
        mModel.submitCa(phone,codeType,name)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> stringResponseBuilder) {
                        if (stringResponseBuilder.isSuccess()) {
                            mRootView.onCaMessage(phone, name);
                        } else mRootView.showMessage(stringResponseBuilder.getRespMsg());
                    }
                });
    }

    /**
     * Sends the request through verifyCa; on success the view is told onCaStart before the fixed
     * success message is shown.
     */
    public void sendVerifyCode(String phone, String codeType) {
        mModel.verifyCa(phone, codeType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> stringResponse) {
                        if (stringResponse.isSuccess()) {
                            mRootView.onCaStart();
                            mRootView.showMessage("验证码发送成功");
                        } else mRootView.showMessage(stringResponse.getRespMsg());
                    }

                });
    }

    /**
     * Same view handling as sendVerifyCode, with the request made through checkCaStatus instead.
     */
    public void resendVerifyCode(String phone, String codeType) {
        mModel.checkCaStatus(phone, codeType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> stringResponse) {
                        if (stringResponse.isSuccess()) {
                            mRootView.onCaStart();
                            mRootView.showMessage("验证码发送成功");
                        } else mRootView.showMessage(stringResponse.getRespMsg());
                    }

                });
    }
}
