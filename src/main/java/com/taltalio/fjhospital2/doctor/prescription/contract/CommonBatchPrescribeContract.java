package com.taltalio.fjhospital2.doctor.prescription.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.SignResult;

import io.reactivex.Observable;

import java.util.Map;

public interface CommonBatchPrescribeContract {
    /**
     * Signing and batch submission report back separately. onBatchSubmitted carries the id to
     * sign, and onSignFailed carries a message.
     */
    interface View2 extends com.jess.arms.mvp.IView {
        void onSubmitSuccess();

        void onSignFailed(String message);

        void onBatchSubmitted(String uniqueId);
    }

	interface Model extends com.jess.arms.mvp.IModel {
		/**
		 * Signing returns a SignResult, while batchPrescribe returns a BatchPrescriptionEntity.
		 */
		Observable<ResponseBuilder<SignResult>> signPrescription(Map params);

        Observable<ResponseBuilder<BatchPrescriptionEntity>> batchPrescribe(Map params);
    }
}
