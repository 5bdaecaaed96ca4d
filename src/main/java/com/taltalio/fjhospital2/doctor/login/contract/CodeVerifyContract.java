/*
 * Declares a model that checks a phone and code pair and returns a wrapped String, and a view that
 * receives a String token on success.
 */
package com.taltalio.fjhospital2.doctor.login.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

public interface CodeVerifyContract {
    interface Model extends IModel {
        Observable<ResponseBuilder<String>> verifyCode(String phone, String code);
    }

    interface View2 extends IView {
        void onSuccess(String token);
    }
}
