/*
 * Declares a model whose logout call returns a wrapped String, and a view with a single onLogout
 * callback that takes no argument.
 */
package com.taltalio.fjhospital2.doctor.login.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

public interface LogoutContract {
    interface Model extends IModel {
        Observable<ResponseBuilder<String>> logout();
    }

    interface View2 extends IView {
        void onLogout();
    }
}
