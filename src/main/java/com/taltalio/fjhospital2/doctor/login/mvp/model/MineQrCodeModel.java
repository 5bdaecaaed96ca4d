/*
 * Fetches a doctor's business card for one department. getBusinessCard puts the deptId in a
 * single-entry map, wraps it with RequestBuilder.create and posts it to
 * LoginApi.getDoctorBusinessCard, returning the cold Observable of the DoctorBusinessCardEntity
 * response. No state is kept beyond the repository manager from BaseModel.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.DoctorCardContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.api.LoginApi;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.DoctorBusinessCardEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 医生电子名片
 */
@ActivityScope
public class MineQrCodeModel extends BaseModel implements DoctorCardContract.Model {

    @Inject
    public MineQrCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<DoctorBusinessCardEntity>> getBusinessCard(String deptId) {
        // deptId is put as given; a null id still adds the key, since HashMap accepts null values.
        Map<String,Object> param = new HashMap(1);
        param.put("deptId",deptId);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getDoctorBusinessCard(RequestBuilder.create().setParam(param));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
