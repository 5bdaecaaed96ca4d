package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.contract.UnReadContract;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.UnReadEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.UnReadRenewalEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 主界面: 版本检查, 未读消息数, 待审核续方数
 */
@ActivityScope
public class MainPresenter extends BasePresenter<UnReadContract.Model, UnReadContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MainPresenter(UnReadContract.Model model, UnReadContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 每次启动只检查一次版本
     */
    public void checkVersion(String versionCode) {
        mModel.getVersion(versionCode)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<Version>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<Version> response) {
                        Version.hasCheckVersion = true;
                        if (response.isSuccess() && response.getParam() != null) {
                            mRootView.showVersion(response.getParam());
                        }
                    }
                });
    }

    public void requestUnReadCount() {
        mModel.getUnReadCount()
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<UnReadEntity>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<UnReadEntity> response) {
                        if (response.isSuccess() && response.getParam() != null) {
                            mRootView.showUnReadCount(response.getParam());
                        }
                    }
                });
    }

    public void requestUnReadRenewal() {
        mModel.getUnReadRenewal2()
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseEncryptBuilder<UnReadRenewalEntity>>(errorHandler) {
                    @Override
                    public void onNext(ResponseEncryptBuilder<UnReadRenewalEntity> response) {
                        if (response.isSuccess() && response.getParams() != null) {
                            mRootView.showUnReadRenewal(response.getParams());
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
