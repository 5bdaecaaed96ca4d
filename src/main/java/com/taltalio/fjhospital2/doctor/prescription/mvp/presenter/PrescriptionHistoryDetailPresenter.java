/*
 * Fetches one prescription-history entry for display. Unlike the other presenters it builds no
 * RequestBuilder: the prescription id and login id go straight to the contract Model, which
 * returns a stream of ResponseBuilder wrapping a single PrescriptionHistoryEntity. A successful
 * reply goes to showPrescriptionHistoryDetail, an unsuccessful one to showMessage, and stream
 * errors to the injected RxErrorHandler.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.PrescriptionHistoryDetailContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistoryResponseEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PrescriptionHistoryDetailPresenter
        extends BasePresenter<PrescriptionHistoryDetailContract.Model, PrescriptionHistoryDetailContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PrescriptionHistoryDetailPresenter(PrescriptionHistoryDetailContract.Model model, PrescriptionHistoryDetailContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clearing these after the base teardown means a load started later would hand a null
        // handler to its subscriber.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * 加载处方单历史详情数据
     * @param prescriptionId
     * @param userLoginId
     */
    public void loadPrescriptionHistoryDetail(String prescriptionId, String userLoginId) {
        // The Model decides how the two ids become request parameters; this method only composes
        // the stream with RxUtils.bindToLifecycle for the view and subscribes.
        mModel.queryPrescriptionHistoryDetail(prescriptionId, userLoginId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseBuilder<PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity> responseBuilder) {
                        if(responseBuilder.isSuccess()){
                            mRootView.showPrescriptionHistoryDetail(responseBuilder.getParam());
                        }else{
                            mRootView.showMessage(responseBuilder.getRespMsg());
                        }
                    }
                });
    }
}
