/*
 * Declares the view and model sides of a paged list. The model fetches a page using a raw map of
 * request values. The view shows each result with its page number and is told when loading
 * finishes.
 */
package com.taltalio.fjhospital2.doctor.renewal.contract;

import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.renewal.mvp.model.entity.RenewalListEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface RenewalListContract {
    interface RenewalListViewContract extends com.jess.arms.mvp.IView {
        void showRenewalList(RenewalListEntity entity, int pageNo);
        void completeLoad();
    }

    interface RenewalListModelContract extends com.jess.arms.mvp.IModel {
        Observable<ResponseEncryptBuilder<RenewalListEntity>> getRenewalList(Map map);
    }
}
