/*
 * Saves a doctor's introduction text for a department. verifyCode puts the text and the department
 * id in a map, wraps it with RequestBuilder.create and returns the cold Observable from
 * LoginApi.updateIntroduction. onDestroy only runs BaseModel's teardown.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.CodeVerifyContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.api.LoginApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PersonalDesModel extends BaseModel implements CodeVerifyContract.Model {
    @Inject
    public PersonalDesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<String>> verifyCode(String deptId, String introduction) {
        Map<String,Object> param = new HashMap(1);
        param.put("introduce",introduction);
        param.put("deptId",deptId);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).updateIntroduction(RequestBuilder.create().setParam(param));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
