package com.taltalio.fjhospital2.doctor.login.sdk;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.socialize.PlatformConfig;

/**
 * 初始化第三方 SDK
 */
public class SdkInitializer {

    /**
     * 初始化友盟
     *
     * @param context the app context
     */
    public static void initUmeng(Context context) {
        //参数说明：1.应用的Context; 2.“友盟+”AppKey; 3.渠道名称; 4.手机类型;5.Push消息密钥。
        UMConfigure.init(context, ThirdPartyKeys.getUmengAppKey(), getUmengChannel(context), UMConfigure.DEVICE_TYPE_PHONE, ThirdPartyKeys.getUmengMessageSecret());

        //设定微信 App ID 与 App Secret
        PlatformConfig.setWeixin(ThirdPartyKeys.getWeixinAppId(), ThirdPartyKeys.getWeixinAppSecret());
    }


    /**
     * Uses the application from Utils.getApp() rather than a passed context. The false argument is
     * Bugly's debug flag.
     */
    public static void initCrashReport() {
        CrashReport.initCrashReport(Utils.getApp(), "YOUR_BUGLY_APP_ID", false);
    }


    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

    /**
     * 预初始化友盟
     */
    public static void preInitUmeng(Context context) {
        //调用 SDK 的预初始化接口，参数与正式初始化一致
        UMConfigure.preInit(context, ThirdPartyKeys.getUmengAppKey(), getUmengChannel(context));
        // Outside the main process the full init runs here straight away. In the main process only
        // the pre-init happens, so initUmeng still has to be called there.
        if (!SdkInitializer.isMainProcess(context)) {
            SdkInitializer.initUmeng(context);
        }
    }

    /**
     * 获取友盟推广渠道
     *
     * @param context the app context
     * @return the channal
     */
    private static String getUmengChannel(Context context) {
        // Ignores context and always returns "umeng".
        return "umeng";
    }
}
