/*
 * Declares the view and model sides of an edit screen. The model sends a map of field values as a
 * flow update and returns a stream of the update result. The view can show a detail entity and is
 * notified once the update completes.
 */
package com.taltalio.fjhospital2.doctor.renewal.contract;

import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalDetailEntity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalUpdateEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface RenewalUpdateContract {
    interface RenewalUpdateContractView extends com.jess.arms.mvp.IView {
        void showRenewalDetail(RenewalDetailEntity entity);

        void onUpdateComplete();
    }

    interface RenewalUpdateContractModel extends com.jess.arms.mvp.IModel {

        Observable<ResponseEncryptBuilder<RenewalUpdateEntity>> updateFlowInfo(Map<String, Object> mapData);
    }
}
