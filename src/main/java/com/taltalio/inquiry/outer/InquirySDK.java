package com.taltalio.inquiry.outer;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * 问诊SDK初始化。
 * init runs from ConsultServiceImpl.init (app start); initAVChatKit runs once the privacy
 * agreement is accepted, after the IM SDK (NIMClient.initSDK).
 */
public class InquirySDK {

    private static Context appContext;
    private static boolean doctorSide;
    private static boolean testEnvironment;
    private static boolean avChatKitReady;

    private InquirySDK() {
    }

    /**
     * @param context         any context; the application context is kept
     * @param doctorSide      true: 医生端 (the host always passes true)
     * @param testEnvironment 测试环境
     */
    public static void init(Context context, boolean doctorSide, boolean testEnvironment) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        InquirySDK.doctorSide = doctorSide;
        InquirySDK.testEnvironment = testEnvironment;
        // 会话表 (DbFlow SessionModel)
        FlowManager.init(appContext);
    }

    /**
     * 音视频通话组件初始化。
     * The stand-in IM cloud has no audio/video calls, so this only records that the host asked
     * for it; the call UI belongs to the inquiry issue.
     */
    public static void initAVChatKit(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        avChatKitReady = true;
    }
}
