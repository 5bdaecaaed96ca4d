package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.component.SplashComponent;
import com.taltalio.fjhospital2.doctor.contract.ProtocolContract;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;
import com.taltalio.fjhospital2.doctor.core.constants.H5Urls;
import com.taltalio.fjhospital2.doctor.core.entity.LoginInfo;
import com.taltalio.fjhospital2.doctor.core.entity.ProtocolEntity;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.login.sdk.SdkInitializer;
import com.taltalio.fjhospital2.doctor.mvp.presenter.SplashPresenter;
import com.taltalio.fjhospital2.doctor.ui.CustomDialog;
import com.taltalio.fjhospital2.doctor.ui.utils.CommonAlertDialog;
import com.taltalio.fjhospital2.doctor.util.GsonUtils;
import com.taltalio.inquiry.ImMessage.SessionHelper;
import com.taltalio.inquiry.bean.UserDoctor;
import com.taltalio.inquiry.outer.InquirySDK;
import com.taltalio.inquiry.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.taltalio.inquiry.uikit.impl.cache.ChatRoomCacheManager;
import com.taltalio.inquiry.uikit.impl.cache.DataCacheManager;
import com.taltalio.inquiry.utils.UserHelper;
import com.taltalio.yhnursesdk.NurseSdk;
import com.taltalio.yhnursesdk.constant.NurseConstant;
import com.taltalio.yhnursesdk.entity.LoginInfoNurse;
import com.taltalio.yhnursesdk.session.NurseSessionManager;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends YBaseActivity<SplashPresenter> implements ProtocolContract.View2, CancelAdapt {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    private void showProtocolDialog(ProtocolEntity protocolEntity) {
        final CustomDialog dialog = new CustomDialog(this, R.style.BaseDialog,
                R.layout.user_protocol_dialog);
        TextView tv_dialog_protocol_title = dialog.findViewById(R.id.tv_dialog_protocol_title);
        TextView tv_dialog_protocol_content = dialog.findViewById(R.id.tv_dialog_protocol_content);
        TextView tv_dialog_protocol_know = dialog.findViewById(R.id.tv_dialog_protocol_know);
        tv_dialog_protocol_title.setText(protocolEntity.getTitle());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tv_dialog_protocol_content.setText(Html.fromHtml(protocolEntity.getContent(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_dialog_protocol_content.setText(Html.fromHtml(protocolEntity.getContent()));
        }

        tv_dialog_protocol_know.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppConfig.useTestServer = true;

        if (!AppInfo.isPrivacyAgreed()) {
            showProtocolAgreement();
        } else {
            navigateNext();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        SplashComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    CommonAlertDialog protocolDialog;

    private void showProtocolAgreement() {
        int color = getResources().getColor(R.color.color_main);
        String privitizeAgreement = getResources().getString(R.string.privacy_agreement_content);
        SpannableString spannedContent = new SpannableString(privitizeAgreement);
        ClickableSpan protocolAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/common/webView")
                        .withString("url", "https://portal.example/ehc-portal-web/serviceAgreement")
                        .withBoolean("async_title", true)
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/common/webView")
                        .withString("url", "https://portal.example/ehc-portal-web/privacyAgreement")
                        .withBoolean("async_title", true)
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };

        int protocolAgreementIndex = privitizeAgreement.lastIndexOf(getResources().getString(R.string.user_protocol));
        spannedContent.setSpan(protocolAgreementSpan, protocolAgreementIndex, protocolAgreementIndex + getResources().getString(R.string.user_protocol).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int privacyAgreementIndex = privitizeAgreement.lastIndexOf(getResources().getString(R.string.privacy_protocol));
        spannedContent.setSpan(privacyAgreementSpan, privacyAgreementIndex, privacyAgreementIndex + getResources().getString(R.string.privacy_protocol).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (protocolDialog == null) {
            protocolDialog = new CommonAlertDialog.Builder(this)
                    .setCancelable3(false)
                    .setCanceledOnTouchOutside3(false)
                    .setShowCancel(true)
                    .setTitle("用户服务协议和隐私政策")
                    .setTitleTextSize(18)
                    .setCancelText("不同意")
                    .setCancelListener(this::onProtocolDeclined)
                    .setConfirmText("同意")
                    .setSpannedContent(spannedContent)
                    .setConfirmListener(this::onProtocolAccepted)
                    .create();
        }
        if (!protocolDialog.isShowing()) {
            protocolDialog.show();
        }
    }

    private void onProtocolDeclined(CommonAlertDialog dialog) {
        navigateNext();
    }

    private void onProtocolAccepted(CommonAlertDialog dialog) {
        AppInfo.setPrivacyAgreed(true);
        SdkInitializer.initUmeng(this);
        SdkInitializer.initCrashReport();
        if (SdkInitializer.isMainProcess(this)) {
            //初始化im
            NIMClient.initSDK();
            LoginSyncDataStatusObserver.getInstance().registerLoginSyncDataStatus(true);
            DataCacheManager.observeSDKDataChanged(true);
            ChatRoomCacheManager.initCache();
            // im初始化
            SessionHelper.init();
            InquirySDK.initAVChatKit(this);
        }
        navigateNext();
    }

    private void navigateNext() {
        if (SessionManager.getInstance().isLoggedIn() && !AppInfo.getInstance().get("doctorSign", false)) {
            LoginInfo loginInfo = SessionManager.getInstance().getLoginInfo();
            if (TextUtils.equals("2", loginInfo.getMedicalStaffType())) {
                LoginInfoNurse loginInfoNurse = GsonUtils.fromJson(GsonUtils.toJson(loginInfo), LoginInfoNurse.class);
                NurseSessionManager.getInstance().setLoginInfo(loginInfoNurse);
                NurseConstant.setNurseDefaultConfig("ihp-gateway/api", com.taltalio.fjhospital2.doctor.core.constant.AppConfig.unifyApiUrl,
                        com.taltalio.fjhospital2.doctor.core.constant.AppConfig.mobileNursingUrl, H5Urls.NURSE_SERVING_URL, "key_login_info", "ANDROID", AppInfo.getInstance().getSecret(com.taltalio.fjhospital2.doctor.config.AppConfig.enabled));
                NurseSdk.startNurseActivity(this);
                finish();
            } else {
                UserDoctor loginUser = GsonUtils.fromJson(GsonUtils.toJson(loginInfo), UserDoctor.class);
                UserHelper.getInstance().setUser(loginUser);
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        } else {
            Router.navigateWithCallback(this, "/user/login", new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }
            });
        }
    }

    private void toProtocol() {

        mPresenter.requestProtocol();
    }

    @Override
    public void showProtocol(ProtocolEntity protocolEntity) {
        showProtocolDialog(protocolEntity);
    }

}
