/*
 * MVP contract for confirming personal details: the model submits name, ID number and token or
 * logs out, and the view gets registration success, a token error message or logout success.
 * CAEnterPersonalInfoModel implements it.
 */
package com.taltalio.fjhospital2.doctor.ca.ui.contract;

import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.Result;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

public interface EnterPersonalInfoContract {
    interface EnterPersonalInfoContractView extends com.jess.arms.mvp.IView {
        void showRegisterSuccess();

        void showTokenError(String message);

        void onLogoutSuccess();
    }

    interface EnterPersonalInfoContractModel extends com.jess.arms.mvp.IModel {
        Observable<ResponseBuilder<Result>> submitPersonalInfo(String name, String id, String token);

        Observable<ResponseBuilder<String>> logout();
    }
}
