/*
 * Saves a doctor's skill text for a department. updateSkill puts doctorSkill and deptId in a map,
 * wraps it with RequestBuilder.create and returns the cold Observable from
 * LoginApi.saveDoctorSkill. onDestroy only runs BaseModel's teardown.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.UpdateSkillContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.api.LoginApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UpdateDoctorSkillModel extends BaseModel implements UpdateSkillContract.Model {
    @Inject
    public UpdateDoctorSkillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<String>> updateSkill(String deptId, String doctorSkill) {
        Map<String,Object> param = new HashMap<>();
        param.put("doctorSkill",doctorSkill);
        param.put("deptId",deptId);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).saveDoctorSkill(RequestBuilder.create().setParam(param));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
