/*
 * Pairs a model call that fetches one patient's details by phone number, emitted as an Observable
 * of ResponseBuilder, with a view callback that receives the resulting entity.
 */
package com.taltalio.fjhospital2.doctor.core.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

/**
 * 患者详情数据契约类，P层和M层的接口方法
 */
public interface PatientDetailContract {

    interface PatientDetailApi extends IModel {

        /**
         * 获取患者详情信息
         */
        Observable<ResponseBuilder<PatientDetailEntity>> getPatientDetail(String phone);

    }

    interface PatientDetailView extends IView {
        void showPatientDetail(PatientDetailEntity bean);
    }
}
