/*
 * MVP contract for the main CA screen. The model side exposes three map-based requests: register
 * info, the CA apply and a notify result. The view side receives register info, error, info and
 * warning messages, a progress dismissal and an apply-success callback. CAModel implements the
 * model half.
 */
package com.taltalio.fjhospital2.doctor.ca.ui.contract;

import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.NotifyResult;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.RegisterInfo;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.Result;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

public interface CaContract {
    interface CaContractView extends com.jess.arms.mvp.IView {

        void showErrorMessage(String message);

        void showRegisterInfo(RegisterInfo registerInfo);
        void dismissProgress();
        void showInfoToast(String message);
        void showWarning(String message);
        void onApplySuccess();
    }

    interface CaContractModel extends com.jess.arms.mvp.IModel {

        Observable<ResponseBuilder<RegisterInfo>> fetchRegisterInfo(Map<String, Object> map);

        Observable<ResponseBuilder<Result>> submitCaApply(Map<String, Object> map);
        Observable<ResponseBuilder<NotifyResult>> fetchNotifyResult(Map<String, Object> map);
    }
}
