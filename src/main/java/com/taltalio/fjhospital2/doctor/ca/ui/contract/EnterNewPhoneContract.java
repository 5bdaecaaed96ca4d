/*
 * MVP contract for entering a new phone number. The model sends a code and verifies it, returning
 * a Token. The view reports phone and code errors separately and receives onSendCodeSuccess and
 * onVerifySuccess, the latter taking the token as a String.
 */
package com.taltalio.fjhospital2.doctor.ca.ui.contract;

import com.taltalio.fjhospital2.doctor.core.entity.Token;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

public interface EnterNewPhoneContract {
    interface EnterNewPhoneContractView extends com.jess.arms.mvp.IView {
        void showPhoneError(String message);

        void showCodeError(String message);

        void onVerifySuccess(String token);

        void onSendCodeSuccess();

    }

    interface EnterNewPhoneContractModel extends com.jess.arms.mvp.IModel {
        Observable<ResponseBuilder<Token>> verifyCode(String phone, String codeType, String code);

        Observable<ResponseBuilder<String>> sendVerifyCode(String phone, String codeType);

    }
}
