/*
 * Declares a model whose two calls both take a String-to-Object parameter map and both return a
 * wrapped UpdatePwdTokenEntity. Its view receives the new password as a String.
 */
package com.taltalio.fjhospital2.doctor.login.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.UpdatePwdTokenEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface UpdatePasswordContract {
    interface Model extends IModel {
        Observable<ResponseBuilder<UpdatePwdTokenEntity>> requestUpdatePwdToken(Map<String, Object> params);

        Observable<ResponseBuilder<UpdatePwdTokenEntity>> updatePassword(Map<String, Object> params);
    }

    interface View2 extends IView {
        void onPasswordUpdated(String password);
    }
}
