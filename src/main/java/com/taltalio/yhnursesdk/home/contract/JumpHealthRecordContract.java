/*
 * Contract for the health-record jump alone: the model fetches a HomeNurseJumpHealthRecordEntity
 * for the given oId as an Observable, and the view receives it through showJumpHealthRecord.
 */
package com.taltalio.yhnursesdk.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.yhnursesdk.constant.ResponseBuilder;
import com.taltalio.yhnursesdk.entity.HomeNurseJumpHealthRecordEntity;

import io.reactivex.Observable;

public interface JumpHealthRecordContract {
    interface JumpHealthRecordModel extends IModel {

        Observable<ResponseBuilder<HomeNurseJumpHealthRecordEntity>> getJumpHealthRecord(String oId);
    }

    interface JumpHealthRecordView extends IView {

        void showJumpHealthRecord(HomeNurseJumpHealthRecordEntity homeNurseJumpHealthRecordEntity);
    }
}
