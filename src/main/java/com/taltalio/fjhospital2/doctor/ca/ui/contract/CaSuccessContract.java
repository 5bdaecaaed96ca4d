/*
 * MVP contract for the success page: one map-based fetch on the model, implemented by
 * CaSuccessModel, and one showSuccessPage call on the view.
 */
package com.taltalio.fjhospital2.doctor.ca.ui.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

public interface CaSuccessContract {
    interface CaSuccessContractView extends com.jess.arms.mvp.IView {
        void showSuccessPage();
    }

    interface CaSuccessContractModel extends com.jess.arms.mvp.IModel {
        Observable<ResponseBuilder<String>> fetchSuccessInfo(Map<String, Object> params);
    }
}
