/*
 * Declares a single detail lookup: the model fetches a BatchPrescriptionEntity from a raw
 * parameter map, and the view displays that entity through showPrescriptionDetail.
 */
package com.taltalio.fjhospital2.doctor.prescription.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface PrescribeDetailContract {
    interface View2 extends com.jess.arms.mvp.IView {
        void showPrescriptionDetail(BatchPrescriptionEntity entity);
    }

	interface Model extends com.jess.arms.mvp.IModel {
        Observable<ResponseBuilder<BatchPrescriptionEntity>> queryPrescriptionDetail(Map params);
    }
}
