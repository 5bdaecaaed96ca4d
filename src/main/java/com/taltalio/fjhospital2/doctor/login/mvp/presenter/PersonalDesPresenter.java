/*
 * Saves a doctor's description for a department. updateDesc sends it through the model and, on
 * success, shows a confirmation and hands the same text back to the view. A failed response shows
 * the server's message and errors go to mErrorHandler.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.CodeVerifyContract;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PersonalDesPresenter extends BasePresenter<CodeVerifyContract.Model, CodeVerifyContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PersonalDesPresenter(CodeVerifyContract.Model model, CodeVerifyContract.View2 rootView) {
        super(model, rootView);
    }

    public void updateDesc(String desc,String deptId) {
         // The model method takes deptId first and desc second, the reverse of this method's
         // parameter order.
         mModel.verifyCode(deptId,desc).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<String> stringResponse) {
                        if (stringResponse.isSuccess()) {
                            mRootView.showMessage("修改成功");
                            // The view gets the local desc that was sent, not anything read from
                            // the response body.
                            mRootView.onSuccess(desc);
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
