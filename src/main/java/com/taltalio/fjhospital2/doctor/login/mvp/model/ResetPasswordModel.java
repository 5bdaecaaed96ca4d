/*
 * Holds three password requests: changePassword with a token, verifyOldPassword against the nurse
 * account service, and resetPassword with a verification code. changePassword and resetPassword go
 * to LoginApi endpoints through the app's RequestBuilder. verifyOldPassword instead posts to
 * AppConfig.unifyApiUrl with the nurse SDK's RequestBuilder and a service id, and it reads two
 * SessionManager singletons, the app's and the nurse SDK's, to choose the phone number.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.model;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;
import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.login.contract.ResetPasswordContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.api.LoginApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ResetPasswordModel extends BaseModel implements ResetPasswordContract.Model {

    @Inject
    public ResetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 修改密码
     */
    @Override
    public Observable<ResponseBuilder<String>> changePassword(String token,String newPassword) {
        Map<String, Object> param = new HashMap<>(2);
        param.put("token", token);
        param.put("newPassword", newPassword);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).updatePassword(RequestBuilder.create().setParam(param));
    }

    /**
     * 修改护士密码
     */
    @Override
    public Observable<ResponseBuilder<String>> verifyOldPassword(String phone, String newPassword) {
        Map<String, Object> param = new HashMap<>(2);
        // The phone is chosen in three ways. When logged in with medicalStaffType "2", it is the
        // nurse SDK's stored phone and the argument is ignored. When not logged in, it is the
        // argument. When logged in with any other type, no phone key is sent at all.
        if(SessionManager.getInstance().isLoggedIn()){
           //已登录且 medicalStaffType 为 2 时，取护士 SDK 登录信息中的手机号
            if (TextUtils.equals("2",SessionManager.getInstance().getLoginInfo().getMedicalStaffType())) {
                // Walks getLoginInfo().getNurseVO() on the nurse SDK session. That session must
                // hold login info with a nurse record whenever the app session reports type "2".
                param.put("phone", com.taltalio.yhnursesdk.i.SessionManager.getInstance().getLoginInfo().getNurseVO().getPhone());
            }
        }else {
            //未登录时使用传入的手机号
            param.put("phone", phone);
        }
        param.put("password", newPassword);
        // Uses postUrlForString against AppConfig.unifyApiUrl instead of a fixed endpoint. The
        // nurse SDK builder carries the service id nurseAccountApi.modifyNursePassword.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).postUrlForString(AppConfig.unifyApiUrl,com.taltalio.yhnursesdk.constant.RequestBuilder.create().setParam(param).setServiceId("nurseAccountApi.modifyNursePassword"));
    }

    /**
     * 重置密码
     */
    @Override
    public Observable<ResponseBuilder<String>> resetPassword(String code, String phone, String newPassword) {
        Map<String, Object> param = new HashMap<>(3);
        param.put("code", code);
        param.put("phone", phone);
        param.put("newPassword", newPassword);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).resetPassword(RequestBuilder.create().setParam(param));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
