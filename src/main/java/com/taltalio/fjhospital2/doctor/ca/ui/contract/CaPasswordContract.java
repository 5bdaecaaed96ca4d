/*
 * MVP contract for setting, modifying and verifying the CA password: the model has four map-based
 * calls returning String responses, and the view has one completion callback each for modified,
 * verified and set. CaPasswordModel implements the model half.
 */
package com.taltalio.fjhospital2.doctor.ca.ui.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

public interface CaPasswordContract {
    interface CaPasswordContractView extends com.jess.arms.mvp.IView {

        void onPasswordModified();

        void onPasswordVerified();

        void onPasswordSet();
    }

    interface CaPasswordContractModel extends com.jess.arms.mvp.IModel {
        Observable<ResponseBuilder<String>> setPassword(Map params);

        Observable<ResponseBuilder<String>> modifyPassword(Map params);

        Observable<ResponseBuilder<String>> verifyPassword(Map params);

        Observable<ResponseBuilder<String>> submitPassword(Map params);
    }
}
