/*
 * Runs two password requests whose parameter maps come whole from the caller.
 * requestUpdatePwdToken posts its map through the app RequestBuilder to
 * LoginApi.validateUpdatePassword. updatePassword posts its map through the nurse SDK
 * RequestBuilder, with service id nurseAccountApi.validateNurseOldPassword, to
 * AppConfig.unifyApiUrl. Both return an Observable of UpdatePwdTokenEntity.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.UpdatePasswordContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.api.LoginApi;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.UpdatePwdTokenEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UpdatePasswordModel extends BaseModel implements UpdatePasswordContract.Model {
    @Inject
    public UpdatePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResponseBuilder<UpdatePwdTokenEntity>> requestUpdatePwdToken(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).validateUpdatePassword(RequestBuilder.create().setParam(param));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Observable<ResponseBuilder<UpdatePwdTokenEntity>> updatePassword(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).postUrlForToken(AppConfig.unifyApiUrl,
                com.taltalio.yhnursesdk.constant.RequestBuilder.create().setParam(param).setServiceId("nurseAccountApi.validateNurseOldPassword"));
    }


}
