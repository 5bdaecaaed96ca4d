/*
 * Declares a model with two network calls: one loads a DoctorDetailEntity, and one sends a notify
 * request built from a String-to-Object map. The view has success and error callbacks for that
 * request.
 */
package com.taltalio.fjhospital2.doctor.login.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.NotifyResult;
import com.taltalio.fjhospital2.doctor.core.entity.DoctorDetailEntity;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

public interface DoctorDetailContract {
    interface Model extends IModel {
        Observable<ResponseBuilder<DoctorDetailEntity>> getDoctorDetail();

        Observable<ResponseBuilder<NotifyResult>> sendNotify(Map<String, Object> params);
    }

    interface View2 extends IView {
        /**
         * Takes a LoginInfo, not the DoctorDetailEntity that getDoctorDetail returns, and no view
         * method here accepts that entity.
         */
        void showDoctorInfo(LoginInfo loginInfo);

        void onNotifySuccess();

        void showNotifyError(String msg);
    }
}
