/*
 * Checks an old password against the server for two kinds of session. checkOldPassword builds a
 * request map from the old password and, when a doctor session with a user login exists, the
 * account name; on success it passes the returned token to the view. checkNurseOldPassword builds
 * its map from the nurse session's phone, calls the model's updatePassword, and reports success
 * with an empty string instead of a token. Both methods show the response message on failure and
 * rely on the injected RxErrorHandler for stream errors.
 */
package com.taltalio.fjhospital2.doctor.login.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.login.contract.UpdatePasswordContract;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.UpdatePwdTokenEntity;
import com.taltalio.fjhospital2.doctor.util.RxUtils;
import com.taltalio.yhnursesdk.entity.LoginInfoNurse;
import com.taltalio.yhnursesdk.session.NurseSessionManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 检查旧口令
 */
@ActivityScope
public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordContract.Model, UpdatePasswordContract.View2> {

    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public UpdatePasswordPresenter(UpdatePasswordContract.Model model, UpdatePasswordContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 校验旧登录口令，并生成修改用的token
     *
     * @param oldPass 旧密码
     */
    public void checkOldPassword(String oldPass) {
        // The map always contains oldPassword. phone is added only when a login and its user login
        // are both present, so without a session only the password is sent.
        Map<String, Object> map = new HashMap<>(1);
        map.put("oldPassword", oldPass);
        // The login is read from the SessionManager singleton each time this method is called, so
        // it reflects the current session.
        LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
        if (loginInfo != null && loginInfo.getUserLogin() != null) {
            map.put("phone", loginInfo.getUserLogin().getAccount()); //账户名
        }
        mModel.requestUpdatePwdToken(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<UpdatePwdTokenEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<UpdatePwdTokenEntity> t) {
                        if (t.isSuccess()) {
                            // Only the token from the success payload is passed on; the rest of
                            // UpdatePwdTokenEntity is not used here.
                            mRootView.onPasswordUpdated(t.getParam().getToken());
                        } else {
                            mRootView.showMessage(t.getRespMsg());
                        }
                    }
                });
    }

    /**
     * 校验护士端旧登录口令
     *
     * @param oldPass 旧密码
     */
    public void checkNurseOldPassword(String oldPass) {
        // This variant stores the old password under the key password, not oldPassword as
        // checkOldPassword does.
        Map<String, Object> map = new HashMap<>(2);
        map.put("password", oldPass);
        // The phone is read from the nurse session singleton and is left out when there is no
        // session or no nurse record.
        LoginInfoNurse info = NurseSessionManager.getInstance().getLoginInfo();
        if (info != null && info.getNurseVO() != null) {
            map.put("phone", info.getNurseVO().getPhone()); //手机号
        }
        mModel.updatePassword(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBuilder<UpdatePwdTokenEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBuilder<UpdatePwdTokenEntity> t) {
                        if (t.isSuccess()) {
                            // The nurse path signals success with an empty string rather than a
                            // token from the payload, so onPasswordUpdated has to accept an empty
                            // value.
                            mRootView.onPasswordUpdated("");
                        } else {
                            mRootView.showMessage(t.getRespMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the four injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
