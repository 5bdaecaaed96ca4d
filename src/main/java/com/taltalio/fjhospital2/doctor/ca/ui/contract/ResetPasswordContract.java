/*
 * MVP contract for resetting a forgotten CA password. The model covers sending and verifying a
 * code, checking an ID number and submitting the reset map. The view has an error callback for
 * each input (phone, code, ID number, password, new password) plus callbacks for code sent, ID
 * checked and password reset. CAResetPasswordModel implements the model half.
 */
package com.taltalio.fjhospital2.doctor.ca.ui.contract;

import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.Result;
import com.taltalio.fjhospital2.doctor.core.entity.Token;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.Map;

public interface ResetPasswordContract {
    interface ResetPasswordContractView extends com.jess.arms.mvp.IView {

        void showPhoneError(String message);
        void onCodeSent();

        void showCodeError(String message);

        void onIdNoChecked(Boolean isValid);
        void showIdNoError(String message);

        void showPasswordError(String message);
        void showNewPasswordError(String message);
        void onPasswordReset();
    }

    interface ResetPasswordContractModel extends com.jess.arms.mvp.IModel {
        Observable<ResponseBuilder<Token>> verifyCode(String phone, String codeType, String code);

        Observable<ResponseBuilder<String>> sendVerifyCode(String phone, String codeType);

        Observable<ResponseBuilder<Result>> submitResetPassword(Map<String, Object> params);

        Observable<ResponseBuilder<Boolean>> checkIdNo(String idNo);
    }
}
