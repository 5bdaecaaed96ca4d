/*
 * Declares the view and model sides of a detail screen. The model returns an encrypted-response
 * stream for one flow id, and the view is given the resulting detail entity.
 */
package com.taltalio.fjhospital2.doctor.renewal.contract;

import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalDetailEntity;

import io.reactivex.Observable;

public interface RenewalDetailContract {
    interface RenewalDetailContractView extends com.jess.arms.mvp.IView {
        void showRenewalDetail(RenewalDetailEntity entity);
    }

    interface RenewalDetailContractModel extends com.jess.arms.mvp.IModel {
        Observable<ResponseEncryptBuilder<RenewalDetailEntity>> getRenewalDetail(String flowId);
    }
}
