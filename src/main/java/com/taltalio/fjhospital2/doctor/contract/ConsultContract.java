/*
 * Defines the MVP contract for a consult list. Model loads ConsultEntity lists from a parameter
 * map and sends an instructions message, both as ResponseBuilder Observables. View2 receives each
 * list with its page number, a message string, a load-complete signal and removal of an entry by
 * userId.
 */
package com.taltalio.fjhospital2.doctor.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.ConsultEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ConsultContract {

    interface View2 extends IView {
        void showConsultList(List<ConsultEntity> consultEntity, int page);
        void showMessage2(String message);
        void onLoadComplete();
        void removeByUserId(String userId);
    }

    interface Model extends IModel {
        Observable<ResponseBuilder<List<ConsultEntity>>> getConsultList(Map<String, Object> params);//请求配置项接口
        Observable<ResponseBuilder<String>> sendInstructionsMsg(Map<String, Object> queryParam);
    }
}
