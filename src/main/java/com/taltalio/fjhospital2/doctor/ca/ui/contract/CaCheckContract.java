/*
 * MVP contract for the CA password check: the model returns the checkCaStatus call, and the view
 * is told the outcome through showCheckResult or showCheckError.
 */
package com.taltalio.fjhospital2.doctor.ca.ui.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

public interface CaCheckContract {

    interface CaCheckContractView extends com.jess.arms.mvp.IView {

        void showCheckResult(String result);
        void showCheckError(String message);
    }

    interface CaCheckContractModel extends com.jess.arms.mvp.IModel {

        Observable<ResponseBuilder<String>> checkCaStatus(Map<String, Object> map);
    }
}
