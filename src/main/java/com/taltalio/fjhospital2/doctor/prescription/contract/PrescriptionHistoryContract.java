/*
 * Declares the prescription history list. The model queries by a parameter map and returns an
 * Observable of a wrapped list of PrescriptionHistoryResponseEntity, which the view receives whole
 * through showPrescriptionHistory.
 */
package com.taltalio.fjhospital2.doctor.prescription.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistoryResponseEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * @Description: 历史处方
 */
public interface PrescriptionHistoryContract {
	interface View2 extends com.jess.arms.mvp.IView {
	    void showPrescriptionHistory(List<PrescriptionHistoryResponseEntity> list);
	}

	interface Model extends com.jess.arms.mvp.IModel {
		Observable<ResponseBuilder<List<PrescriptionHistoryResponseEntity>>> queryPrescriptionHistory(Map<String,Object> map);
    }
}
