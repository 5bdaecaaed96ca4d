/*
 * Declares empty view and model interfaces that only attach to the MVP base types.
 */
package com.taltalio.fjhospital2.doctor.renewal.contract;

public interface RejectRenewalContract {
    interface RejectContractView extends com.jess.arms.mvp.IView {
    }

    interface RejectContractModel extends com.jess.arms.mvp.IModel {
    }
}
