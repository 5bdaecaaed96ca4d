/*
 * Carries the flag returned by finishSign; isSignSuccess reads signResult, which stays false
 * unless set.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

public class SignResult {
    private boolean signResult;

    public boolean isSignSuccess() {
        return signResult;
    }

    public void setSignResult(boolean signResult) {
        this.signResult = signResult;
    }
}
