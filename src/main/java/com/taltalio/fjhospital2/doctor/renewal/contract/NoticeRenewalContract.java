/*
 * Declares the view and model sides of a paged notice-type list. The model fetches one page of
 * entries by type and can update a message's state. The view receives each page with its page
 * number and is told when loading ends.
 */
package com.taltalio.fjhospital2.doctor.renewal.contract;

import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.NoticeRenewalTypeEntity;

import io.reactivex.Observable;

import java.util.List;

public interface NoticeRenewalContract {
    interface NoticeContractView extends com.jess.arms.mvp.IView {
        /**
         * pageNo comes back with the list so the view can tell a first page from a later one it
         * should append.
         */
        void showNoticeTypes(List<NoticeRenewalTypeEntity> entityList, int pageNo);
        void completeLoad();
    }

    interface NoticeContractModel extends com.jess.arms.mvp.IModel {

        Observable<ResponseBuilder<String>> updateMessageState2(String msgSubType, String msgId);

        Observable<ResponseBuilder<List<NoticeRenewalTypeEntity>>> getNoticeTypes(String type, int pageNo);


    }
}
