/*
 * Declares empty view and model contracts; neither adds any method to its base interface.
 */
package com.taltalio.fjhospital2.doctor.prescription.contract;

public interface CreateNewPrescribeContract {
    interface View2 extends com.jess.arms.mvp.IView {

    }

	interface Model extends com.jess.arms.mvp.IModel {
    }
}
