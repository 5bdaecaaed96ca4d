/*
 * Logs the user out on the server. logout posts a parameterless RequestBuilder from create to
 * LoginApi.logout and returns the cold Observable of the string response. The model clears no
 * local session state itself, and onDestroy only calls BaseModel's teardown.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.contract.LogoutContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.api.LoginApi;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersonalInfoModel extends BaseModel implements LogoutContract.Model {

    @Inject
    public PersonalInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBuilder<String>> logout() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).logout(RequestBuilder.create());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
