/*
 * Declares a save and a query of medical advice, both taking raw parameter maps. The save yields a
 * String response. The query yields a BatchPrescriptionEntity, which the view shows through
 * showMedicalAdvice.
 */
package com.taltalio.fjhospital2.doctor.prescription.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface MedicalAdviceContract {
    interface View2 extends com.jess.arms.mvp.IView {
        void showMedicalAdvice(BatchPrescriptionEntity entity);
    }

	interface Model extends com.jess.arms.mvp.IModel {
        Observable<ResponseBuilder<String>> saveMedicalAdvice(Map params);

        Observable<ResponseBuilder<BatchPrescriptionEntity>> queryMedicalAdvice(Map params);
    }
}
