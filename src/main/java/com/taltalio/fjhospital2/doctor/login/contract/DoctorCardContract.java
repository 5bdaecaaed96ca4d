/*
 * Declares a model that loads a DoctorBusinessCardEntity for a department code, wrapped in
 * ResponseBuilder inside an Observable. Its view shows the entity once it is unwrapped.
 */
package com.taltalio.fjhospital2.doctor.login.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.DoctorBusinessCardEntity;

import io.reactivex.Observable;

/**
 * 我的二维码 合同
 */
public interface DoctorCardContract {

    interface Model extends IModel {
        Observable<ResponseBuilder<DoctorBusinessCardEntity>> getBusinessCard(String deptCode);
    }

    interface View2 extends IView {
        void showBusinessCard(DoctorBusinessCardEntity doctorBusinessCardEntity);
    }
}
