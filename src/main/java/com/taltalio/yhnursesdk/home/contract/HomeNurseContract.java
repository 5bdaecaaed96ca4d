/*
 * Home screen MVP contract. The model returns RxJava Observables of ResponseBuilder-wrapped
 * results for the version check, the home data, the order notice, the health-record jump and
 * logout. The view receives most results through matching show methods. finishRefreshOrLoad lets
 * the caller end the refresh indicator after a request, and logout5 carries out the logout on the
 * view side.
 */
package com.taltalio.yhnursesdk.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.yhnursesdk.constant.ResponseBuilder;
import com.taltalio.yhnursesdk.entity.HomeNurseEntity;
import com.taltalio.yhnursesdk.entity.HomeNurseJumpHealthRecordEntity;
import com.taltalio.yhnursesdk.entity.HomeNurseOrderNoticeEntity;
import com.taltalio.yhnursesdk.entity.Version;

import io.reactivex.Observable;

public interface HomeNurseContract {
    interface HomeNurseModel2 extends IModel {

        Observable<ResponseBuilder<Version>> getVersion(String versionNumber);

        Observable<ResponseBuilder<HomeNurseEntity>> getHomeNurse();

        Observable<ResponseBuilder<HomeNurseOrderNoticeEntity>> getOrderNotice();

        /**
         * The oId string is the only input for the health-record jump request.
         */
        Observable<ResponseBuilder<HomeNurseJumpHealthRecordEntity>> getJumpHealthRecord(String oId);

        Observable<ResponseBuilder<String>> logout();
    }

    interface HomeNurseView extends IView {

        void showVersion(Version versionEntity);

        void showHomeNurse(HomeNurseEntity homeNurseEntity);

        void showOrderNotice(HomeNurseOrderNoticeEntity homeNurseOrderNoticeEntity);

        void logout5();

        void showJumpHealthRecord(HomeNurseJumpHealthRecordEntity homeNurseJumpHealthRecordEntity);

        void finishRefreshOrLoad();
    }
}
