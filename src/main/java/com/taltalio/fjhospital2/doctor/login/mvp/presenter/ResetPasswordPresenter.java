/*
 * Sends password reset and change requests and reports the outcome to the view. Each of the three
 * public methods starts one model request, applies RxUtils.bindToLifecycle with the root view, and
 * handles the reply in an ErrorHandleSubscriber. On success the view receives onResetSuccess and
 * then a fixed confirmation text; otherwise it shows the response message. Stream errors go to the
 * injected RxErrorHandler rather than onNext, and onDestroy clears the four injected fields after
 * the base teardown.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.ResetPasswordContract;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 重置密码
 */
@ActivityScope
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.Model, ResetPasswordContract.View2> {

    /**
     * Set by field injection after construction and reset to null in onDestroy; the same applies
     * to the three fields below.
     */
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ResetPasswordPresenter(ResetPasswordContract.Model model, ResetPasswordContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 重置密码请求
     *
     * @param validCode 验证码
     * @param phone     手机号
     * @param newPass   新密码
     */
    public void resetPasswordWithCode(String validCode, String phone, String newPass) {
        // The lifecycle transformer is applied before subscribing, so the request runs under
        // whatever lifecycle binding RxUtils defines for this view.
        mModel.resetPassword(validCode, phone, newPass)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> t) {
                        if (t.isSuccess()) {
                            // onResetSuccess is called only when isSuccess is true. The message
                            // that follows is a fixed string, not text from the response.
                            mRootView.onResetSuccess();
                            mRootView.showMessage("密码重置成功，请重新登录");
                        } else {
                            // On failure the response's own message text is shown as it is, and
                            // onResetSuccess is not called.
                            mRootView.showMessage(t.getRespMsg());
                        }
                    }
                });
    }

    /**
     * 不带验证码重置密码
     *
     * @param phone   手机号
     * @param newPass 新密码
     */
    public void resetPassword(String phone, String newPass) {
        // Sends the phone and new password through mModel.verifyOldPassword; the reply is handled
        // in the same way as in resetPasswordWithCode.
        mModel.verifyOldPassword(phone, newPass)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> t) {
                        if (t.isSuccess()) {
                            mRootView.onResetSuccess();
                            mRootView.showMessage("密码重置成功，请重新登录");
                        } else {
                            mRootView.showMessage(t.getRespMsg());
                        }
                    }
                });
    }

    /**
     * 使用token修改密码
     * @param token   密码重置token
     * @param newPass 新密码
     */
    public void changePasswordWithToken(String token, String newPass) {
        // Sends the token and new password to mModel.changePassword and uses the same success and
        // failure split as the two reset methods.
        mModel.changePassword(token, newPass)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> t) {
                        if (t.isSuccess()) {
                            mRootView.onResetSuccess();
                            // This differs from the two reset methods only in the confirmation
                            // text.
                            mRootView.showMessage("密码修改成功，请重新登录");
                        } else {
                            mRootView.showMessage(t.getRespMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are dropped. A request method called
        // after this point would hand a null error handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
