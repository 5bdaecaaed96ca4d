/*
 * Backs the confirm-info step: submitPersonalInfo sends a name, an ID number and a modify-phone
 * token to CaApi.modifyPhone, and logout calls CaApi.logout. Both go through the repository
 * manager's Retrofit CaApi service and hand back the Observable without subscribing.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.i.CaApi;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.Result;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.EnterPersonalInfoContract;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 信息确认 Model
 */
@ActivityScope
public class CAEnterPersonalInfoModel extends BaseModel implements EnterPersonalInfoContract.EnterPersonalInfoContractModel{

    @Inject
    public CAEnterPersonalInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBuilder<Result>> submitPersonalInfo(String name, String id, String token) {

        // Parameter names differ from the keys sent: id goes under idNo and token under
        // modifyPhoneToken.
        Map<String, Object> map = new HashMap<>(3);
        map.put("name", name);
        map.put("idNo", id);
        map.put("modifyPhoneToken", token);
        return mRepositoryManager.obtainRetrofitService(CaApi.class).modifyPhone(RequestBuilder.create().setParam(map));
    }

    @Override
    public Observable<ResponseBuilder<String>> logout() {
        // RequestBuilder.create() without setParam sends a request with no parameters.
        return mRepositoryManager.obtainRetrofitService(CaApi.class).logout(RequestBuilder.create());
    }
}
