/*
 * Empty MVP contract for the modify-password screen; neither interface declares methods.
 */
package com.taltalio.fjhospital2.doctor.ca.ui.contract;

public interface ModifyPasswordContract {
    interface ModifyPasswordContractView extends com.jess.arms.mvp.IView {

    }

    interface ModifyPasswordContractModel extends com.jess.arms.mvp.IModel {

    }
}
