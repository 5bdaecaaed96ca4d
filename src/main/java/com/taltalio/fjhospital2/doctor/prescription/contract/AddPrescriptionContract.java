/*
 * Declares a single call: the model saves a prescription from a raw parameter map, and the view
 * has one callback, onPrescriptionSaved.
 */
package com.taltalio.fjhospital2.doctor.prescription.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

public interface AddPrescriptionContract {
    interface View2 extends com.jess.arms.mvp.IView {
        void onPrescriptionSaved();
    }

	interface Model extends com.jess.arms.mvp.IModel {
		Observable<ResponseBuilder<String>> savePrescription(Map map);
    }
}
