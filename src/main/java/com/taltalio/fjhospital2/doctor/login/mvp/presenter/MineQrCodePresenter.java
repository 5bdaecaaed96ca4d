/*
 * Loads a doctor's business card for a department id and passes it to the view. A successful
 * response shows the card and any other response shows the server's message. Errors go to
 * mErrorHandler.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.DoctorBusinessCardEntity;
import com.taltalio.fjhospital2.doctor.login.contract.DoctorCardContract;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MineQrCodePresenter extends BasePresenter<DoctorCardContract.Model, DoctorCardContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MineQrCodePresenter(DoctorCardContract.Model model, DoctorCardContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Non-success responses show the server's message. Network and other errors go to
     * mErrorHandler, and the view is not called for them.
     */
    public void loadBusinessCard(String deptId) {
        // No scheduler operators are applied here. The Observable from getBusinessCard is
        // subscribed as returned and composed only with the lifecycle binding from RxUtils.
        mModel.getBusinessCard(deptId).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<DoctorBusinessCardEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<DoctorBusinessCardEntity> responseBuilder) {
                        if (responseBuilder.isSuccess()) {
                            mRootView.showBusinessCard(responseBuilder.getParam());
                        } else {
                            mRootView.showMessage(responseBuilder.getRespMsg());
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
