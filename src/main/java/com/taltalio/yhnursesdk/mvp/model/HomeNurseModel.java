/*
 * Fragment-scoped model behind the nurse home screen, turning each contract call into one NurseApi
 * request from the repository manager. Home info, new orders and the health record jump all use
 * the NURSE_BASE path and differ only in service id and parameters. Version check and logout post
 * to their own paths under PREFIX. Each method returns the service's Observable unchanged and
 * leaves subscription to the caller.
 */
package com.taltalio.yhnursesdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.yhnursesdk.constant.NurseConstant;
import com.taltalio.yhnursesdk.constant.RequestBuilder;
import com.taltalio.yhnursesdk.constant.ResponseBuilder;
import com.taltalio.yhnursesdk.entity.HomeNurseEntity;
import com.taltalio.yhnursesdk.entity.HomeNurseJumpHealthRecordEntity;
import com.taltalio.yhnursesdk.entity.HomeNurseOrderNoticeEntity;
import com.taltalio.yhnursesdk.entity.Version;
import com.taltalio.yhnursesdk.g.NurseApi;
import com.taltalio.yhnursesdk.home.contract.HomeNurseContract;
import com.taltalio.yhnursesdk.i.SessionManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class HomeNurseModel extends BaseModel implements HomeNurseContract.HomeNurseModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeNurseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<HomeNurseEntity>> getHomeNurse() {
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(NurseApi.class).fetchNurseHome(NurseConstant.NURSE_BASE, RequestBuilder.create().setParam(map).setServiceId("serviceManageApi.getNurseHomeInfo"));
    }

    @Override
    public Observable<ResponseBuilder<Version>> getVersion(String version) {
        // The capacity of 2 matches the two entries. appType is always "DOCTOR", so only the
        // version string comes from the caller.
        Map<String, Object> map = new HashMap<>(2);
        map.put("curVersionCode", version);
        map.put("appType", "DOCTOR");
        // Unlike the NURSE_BASE calls, this builder sets a session id instead of a service id, and
        // the target is a full path built from PREFIX.
        RequestBuilder builder = RequestBuilder.create().setParam(map).setSessionId("");
        return mRepositoryManager.obtainRetrofitService(NurseApi.class).fetchVersion(NurseConstant.PREFIX + "/base/version/update", builder);
    }

    @Override
    public Observable<ResponseBuilder<HomeNurseOrderNoticeEntity>> getOrderNotice() {
        HashMap<String, Object> map = new HashMap<>();
        // The parameter map is empty; the service id alone distinguishes this request from the
        // home info call.
        return mRepositoryManager.obtainRetrofitService(NurseApi.class).fetchOrderNotice(NurseConstant.NURSE_BASE, RequestBuilder.create().setParam(map).setServiceId("serviceOrderApi.getNewOrder"));
    }

    /**
     * 获取跳转健康档案的地址
     */
    @Override
    public Observable<ResponseBuilder<HomeNurseJumpHealthRecordEntity>> getJumpHealthRecord(String healthRecordId) {
        Map<String, Object> map = new HashMap<>();
        // Same request as the inner model's jump call: the id goes under "id", with the health
        // record service id.
        map.put("id", healthRecordId);
        return mRepositoryManager.obtainRetrofitService(NurseApi.class).fetchJumpHealthRecord(NurseConstant.NURSE_BASE, RequestBuilder.create().setParam(map).setServiceId("healthRecordsApi.jumpHealthRecordsUrl"));

    }

    @Override
    public Observable<ResponseBuilder<String>> logout() {
        // The session id is read from SessionManager when logout() runs, because the argument is
        // evaluated before the Observable is returned. Login info holding a nurse record must
        // already be stored at that point. No parameter map is set on this builder.
        return mRepositoryManager.obtainRetrofitService(NurseApi.class).fetchString(NurseConstant.PREFIX + "/doctor/account/logout", RequestBuilder.create().setSessionId(SessionManager.getInstance().getLoginInfo().getNurseVO().getSessionId()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request methods use only mRepositoryManager, so clearing these fields does not
        // change how they build requests.
        this.mGson = null;
        this.mApplication = null;
    }
}
