/*
 * Drives a medical-advice screen for one order: it loads that order's batch prescription and sends
 * an edited batch prescription back to be stored as a draft. Both methods build a RequestBuilder
 * of named parameters, pass it to the contract Model, and subscribe with an ErrorHandleSubscriber.
 * Stream errors go to the injected RxErrorHandler, while server replies are split on isSuccess.
 * Field injection must finish before either method is called, because each subscriber is built
 * from mErrorHandler.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.contract.MedicalAdviceContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MedicalAdvicePresenter extends BasePresenter<MedicalAdviceContract.Model, MedicalAdviceContract.View2> {
    /**
     * These four fields are set after construction by field injection, not through the
     * constructor; mErrorHandler is the one handed to every subscriber below.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MedicalAdvicePresenter(MedicalAdviceContract.Model model, MedicalAdviceContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared, so neither load
        // nor save may be called after onDestroy.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * orderId is sent as the single parameter "orderNo"; on success the view gets getParam()
     * exactly as returned, otherwise it shows the server's response message.
     */
    public void loadBatchPrescription(String orderId) {
        RequestBuilder builder = RequestBuilder.create()
                .appendParam("orderNo", orderId);

        mModel.queryMedicalAdvice(builder).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<BatchPrescriptionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<BatchPrescriptionEntity> responseBuilder) {
                        if (responseBuilder.isSuccess()) {
                            mRootView.showMedicalAdvice(responseBuilder.getParam());
                        } else {
                            mRootView.showMessage(responseBuilder.getRespMsg());
                        }
                    }
                });
    }

    /**
     * Copies eight entity fields, from orderNo to userLoginId, into parameters of the same names,
     * including the nested medical-record object, the drug list and the diagnosis ids. A
     * successful reply only shows a fixed confirmation text, and its String payload is not read.
     */
    public void saveDraftPrescription(BatchPrescriptionEntity batchPrescriptionEntity){
        RequestBuilder builder = RequestBuilder.create()
                .appendParam("orderNo", batchPrescriptionEntity.getOrderNo())
                .appendParam("name", batchPrescriptionEntity.getName())
                .appendParam("age", batchPrescriptionEntity.getAge())
                .appendParam("sex", batchPrescriptionEntity.getSex())
                .appendParam("batchMedicalRecordBO", batchPrescriptionEntity.getBatchMedicalRecordBO())
                .appendParam("batchPresDrugBOS", batchPrescriptionEntity.getBatchPresDrugBOS())
                .appendParam("bizDiagnosisInfoIds", batchPrescriptionEntity.getBizDiagnosisInfoIds())
                .appendParam("userLoginId", batchPrescriptionEntity.getUserLoginId());

        mModel.saveMedicalAdvice(builder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseBuilder<String> responseBuilder) {
                        if(responseBuilder.isSuccess()){
                            mRootView.showMessage("开单信息已暂存");
                        }else{
                            mRootView.showMessage(responseBuilder.getRespMsg());
                        }
                    }
                });
    }
}
