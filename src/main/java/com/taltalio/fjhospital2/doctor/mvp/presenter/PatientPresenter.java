package com.taltalio.fjhospital2.doctor.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.contract.PatientContract;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.PatientEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 患者管理: 按就诊日期分页加载患者
 */
@ActivityScope
public class PatientPresenter extends BasePresenter<PatientContract.Model, PatientContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PatientPresenter(PatientContract.Model model, PatientContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadPatients(int page, String startDate, String endDate) {
        mModel.getPatients(page, startDate, endDate)
                .compose(RxUtils.applySchedulers())
                .doFinally(() -> mRootView.finishLoad())
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<List<PatientEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<List<PatientEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.showPatients(response.getParam(), page);
                        } else {
                            mRootView.showMessage(response.getRespMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
