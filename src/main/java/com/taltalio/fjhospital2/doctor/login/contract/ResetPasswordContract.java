/*
 * Declares a model with three password calls, each returning a wrapped String and each taking a
 * token. The view has one success callback with no argument.
 */
package com.taltalio.fjhospital2.doctor.login.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

public interface ResetPasswordContract {
    interface Model extends IModel {
        Observable<ResponseBuilder<String>> changePassword(String password, String token);

        Observable<ResponseBuilder<String>> verifyOldPassword(String password, String token);

        /**
         * Unlike the other two calls, this one also takes a uuid.
         */
        Observable<ResponseBuilder<String>> resetPassword(String pwd, String token, String uuid);
    }

    interface View2 extends IView {
        void onResetSuccess();
    }
}
