/*
 * Declares a model that resets a password from a phone, a new password and a code, returning a
 * wrapped String. Its view adds nothing to IView.
 */
package com.taltalio.fjhospital2.doctor.login.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

public interface ForgetPasswordContract {
    interface Model extends IModel {
        Observable<ResponseBuilder<String>> resetPassword(String phone, String password, String code);
    }

    interface View2 extends IView {  }
}
