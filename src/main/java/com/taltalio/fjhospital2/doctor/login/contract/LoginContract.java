/*
 * Declares the widest model/view pair in this package. The model can request a code for a phone,
 * log in with phone and code, page through organizations, and fetch version, protocol and login
 * info, each as an Observable of ResponseBuilder. The view has one callback per outcome, with
 * separate hooks for an empty organization result and for a failed login.
 */
package com.taltalio.fjhospital2.doctor.login.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.entity.ProtocolEntity;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.CodeEntity;
import com.taltalio.fjhospital2.doctor.login.mvp.model.entity.OrganizationEntity;

import io.reactivex.Observable;

import java.util.List;

public interface LoginContract {
    interface Model extends IModel {
        Observable<ResponseBuilder<CodeEntity>> getCode(String phone);

        Observable<ResponseBuilder<LoginInfo>> login(String phone, String code);

        /**
         * pageNo is an int page index, and showOrganizations takes a matching pageNo so the view
         * can place each page it receives.
         */
        Observable<ResponseBuilder<List<OrganizationEntity>>> getOrganizations(String phone, int pageNo);

        Observable<ResponseBuilder<Version>> getVersion(String versionCode);

        Observable<ResponseBuilder<ProtocolEntity>> getProtocol();

        Observable<ResponseBuilder<LoginInfo>> getLoginInfo(String phone);
    }

    interface View2 extends IView {
        void showLoginInfo(LoginInfo loginInfo);

        void onNoOrganizations();

        void showOrganizations(List<OrganizationEntity> organizations, int pageNo);

        void showLoginResult(LoginInfo loginInfo);

        void showRoles(List<String> roles);

        void showVersion(Version version);

        void showProtocol(ProtocolEntity protocolEntity);

        void showSkills(List<String> skills);

        void onLoginFailure();

        void showSwitchAccount(LoginInfo loginInfo);
    }
}
