/*
 * Declares the history detail lookup. Unlike the map-based queries, the model takes a prescription
 * id and a user login id directly. It returns the nested PrescriptionHistoryEntity, which the view
 * then displays.
 */
package com.taltalio.fjhospital2.doctor.prescription.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistoryResponseEntity;

import io.reactivex.Observable;

/**
 * @Description: 历史处方详情
 */
public interface PrescriptionHistoryDetailContract {
	interface View2 extends com.jess.arms.mvp.IView {
	    void showPrescriptionHistoryDetail(PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity entity);
	}

	interface Model extends com.jess.arms.mvp.IModel {
        Observable<ResponseBuilder<PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity>> queryPrescriptionHistoryDetail(String prescriptionId,String userLoginId);
    }
}
