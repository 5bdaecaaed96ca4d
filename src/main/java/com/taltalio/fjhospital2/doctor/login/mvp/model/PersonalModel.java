/*
 * Fragment-scoped model for DoctorDetailContract that reaches two services:
 * LoginApi.getDoctorDetail for the doctor's details and CaApi.finishActivity for sendNotify. Both
 * return cold Observables, so nothing is sent until subscription.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.i.CaApi;
import com.taltalio.fjhospital2.doctor.ca.mvp.model.entity.NotifyResult;
import com.taltalio.fjhospital2.doctor.core.entity.DoctorDetailEntity;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.DoctorDetailContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.api.LoginApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class PersonalModel extends BaseModel implements DoctorDetailContract.Model {
    @Inject
    public PersonalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<DoctorDetailEntity>> getDoctorDetail() {
        // Passes an empty map, capacity 0, as the parameters rather than leaving them unset.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getDoctorDetail(RequestBuilder.create().setParam(new HashMap(0)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBuilder<NotifyResult>> sendNotify(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(CaApi.class).finishActivity(param);
    }
}
