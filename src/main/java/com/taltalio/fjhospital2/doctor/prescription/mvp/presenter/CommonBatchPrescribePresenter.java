/*
 * Submits a batch prescription and then checks whether it was signed. submitBatchPrescription
 * copies the entity's fields into a request and, on success, hands the returned unique id to the
 * view. checkSignStatus takes that id, queries the sign result and reports success or failure to
 * the view. A caller therefore needs the id from a successful submission before calling
 * checkSignStatus.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.prescription.contract.CommonBatchPrescribeContract;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.SignResult;
import com.taltalio.fjhospital2.doctor.util.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommonBatchPrescribePresenter extends BasePresenter<CommonBatchPrescribeContract.Model, CommonBatchPrescribeContract.View2> {
    /**
     * The only injected field here; onDestroy clears it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public CommonBatchPrescribePresenter(CommonBatchPrescribeContract.Model model, CommonBatchPrescribeContract.View2 rootView) {
        super(model, rootView);
    }

    public void submitBatchPrescription(BatchPrescriptionEntity batchPrescriptionEntity) {
        // Fields are copied from the entity unchanged; nothing is checked before sending.
        RequestBuilder builder = RequestBuilder.create()
                .appendParam("orderNo", batchPrescriptionEntity.getOrderNo())
                .appendParam("name", batchPrescriptionEntity.getName())
                .appendParam("age", batchPrescriptionEntity.getAge())
                .appendParam("sex", batchPrescriptionEntity.getSex())
                .appendParam("batchMedicalRecordBO", batchPrescriptionEntity.getBatchMedicalRecordBO())
                .appendParam("batchPresDrugBOS", batchPrescriptionEntity.getBatchPresDrugBOS())
                .appendParam("bizDiagnosisInfoIds", batchPrescriptionEntity.getBizDiagnosisInfoIds())
                .appendParam("priSecDiagnosisReqs", batchPrescriptionEntity.getPriSecDiagnosisReqs())
                .appendParam("userLoginId", batchPrescriptionEntity.getUserLoginId());

        mModel.batchPrescribe(builder)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<BatchPrescriptionEntity>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<BatchPrescriptionEntity> batchPrescriptionEntityResponseBuilder) {
                        if (batchPrescriptionEntityResponseBuilder.isSuccess()) {
                            // Success needs both a body and a non-empty uniqueId; a successful
                            // response without one shows a fixed message instead of moving on to
                            // the sign step.
                            if (batchPrescriptionEntityResponseBuilder.getParam() != null
                                    && !StringUtils.isEmpty(batchPrescriptionEntityResponseBuilder.getParam().getUniqueId())) {
                                mRootView.onBatchSubmitted(batchPrescriptionEntityResponseBuilder.getParam().getUniqueId());
                            } else {
                                mRootView.showMessage("签名ID为空");
                            }
                        } else {
                            mRootView.showMessage(batchPrescriptionEntityResponseBuilder.getRespMsg());
                        }
                    }
                });
    }

    public void checkSignStatus(String uniqueId) {
        // Loading is shown before the request, and both outcomes below hide it again: a response
        // in onNext or an exception in onError.
        mRootView.showLoading();
        RequestBuilder builder = RequestBuilder.create()
                .appendParam("uniqueId", uniqueId);
        mModel.signPrescription(builder)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<SignResult>>(errorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<SignResult> signResultResponseBuilder) {
                        mRootView.hideLoading();
                        // Three cases reach onSignFailed: a null response with an empty message,
                        // an unsuccessful or bodiless response with the server's message, and a
                        // body whose sign flag is false, also with the server's message.
                        if (signResultResponseBuilder != null) {
                            if (signResultResponseBuilder.isSuccess() && signResultResponseBuilder.getParam() != null) {
                                if (signResultResponseBuilder.getParam().isSignSuccess()) {
                                    mRootView.onSubmitSuccess();
                                } else {
                                    mRootView.onSignFailed(signResultResponseBuilder.getRespMsg());
                                }
                            } else {
                                mRootView.onSignFailed(signResultResponseBuilder.getRespMsg());
                            }
                        } else {
                            mRootView.onSignFailed("");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared error handler processes the exception first, then loading is
                        // hidden and the exception's message goes to the view.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.onSignFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown.
        this.errorHandler = null;
    }
}
