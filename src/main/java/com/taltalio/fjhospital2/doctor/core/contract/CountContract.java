/*
 * Declares the two halves of an MVP contract for CA-related server calls. The model side returns
 * RxJava Observables that wrap each response in ResponseBuilder, and the view side receives a
 * start callback, keyed messages and the result of the existence check.
 */
package com.taltalio.fjhospital2.doctor.core.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.entity.CountIsExistBean;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

public interface CountContract {
    interface CountModel extends IModel {
        /**
         * Takes the platform and hospital codes plus base64 sign data, and yields the response
         * body as a String inside ResponseBuilder.
         */
        Observable<ResponseBuilder<String>> submitCa(String platformCode, String hospitalCode, String signDataBase64);

        Observable<ResponseBuilder<String>> checkCode(String platformCode, String hospitalCode, String signDataBase64);

        Observable<ResponseBuilder<String>> verifyCa(String platformCode, String ticket);

        //检查ca状态
        Observable<ResponseBuilder<String>> checkCaStatus(String platformCode, String hospitalCode);

        //检查证书
        Observable<ResponseBuilder<CountIsExistBean>> checkCountExist(String platformCode, String sourceIdCard);

    }

    interface CountView extends IView {
        void onCaStart();

        void onCaMessage(String key, String message);

        void showCountExist(CountIsExistBean bean);

    }
}
