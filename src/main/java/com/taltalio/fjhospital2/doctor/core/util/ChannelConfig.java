/*
 * Loads the app's channel settings once from the channelSetting.json asset into a static
 * ChannelInfos and serves each value through a static getter. Each getter first calls
 * ensureLoaded, which runs load with the context stored by an earlier load call whenever nothing
 * is loaded yet. So load must be called with a Context before any getter, or the lazy reload has
 * no context to open the asset with. Any read or parse failure surfaces as an unchecked
 * RuntimeException.
 */
package com.taltalio.fjhospital2.doctor.core.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taltalio.fjhospital2.doctor.core.entity.ChannelInfos;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * 工程的关键配置信息，必须在Application中第一时间初始化
 */
public class ChannelConfig {
    /**
     * Kept from the last load call so that ensureLoaded can reload on demand; it is null until
     * load first runs.
     */
    private static Context appContext = null;
    /**
     * Parsed settings. It stays null until load succeeds, and ensureLoaded checks exactly that.
     */
    private static ChannelInfos channelInfos;

    /**
     * Guard run first by every getter. If load was never called, appContext is null, opening the
     * asset fails, and the getter throws RuntimeException.
     */
    private static void ensureLoaded() {
        if (channelInfos == null) {
            load(appContext);
        }
    }

    /**
     * 名字
     */
    public static String getAppName() {
        ensureLoaded();
        return channelInfos.getAppName();
    }

    /**
     * 百度地图AK
     */
    public static String getBaiDuAk() {
        ensureLoaded();
        return channelInfos.getBaiDuAk();
    }

    /**
     * 百度地图SK
     */
    public static String getBaiDuSk() {
        ensureLoaded();
        return channelInfos.getBaiDuSk();
    }

    /**
     * Debug接口地址
     */
    public static String getDebugAddress() {
        ensureLoaded();
        return channelInfos.getDebugAddress();
    }

    /**
     * Debug Ca接口地址
     */
    public static String getDebugCaAddress() {
        ensureLoaded();
        return channelInfos.getDebugCaAddress();
    }

    /**
     * Debug CaAppId
     */
    public static String getDebugCaAppId() {
        ensureLoaded();
        return channelInfos.getDebugCaAppId();
    }

    /**
     * Debug Nurse AppID
     */
    public static String getDebugNurseAppid() {
        ensureLoaded();
        return channelInfos.getDebugNurseAppid();
    }

    /**
     * Debug Nurse Secret
     */
    public static String getDebugNurseSecret() {
        ensureLoaded();
        return channelInfos.getDebugNurseSecret();
    }

    /**
     * Debug平台ID
     */
    public static String getDebugPlatId() {
        ensureLoaded();
        return channelInfos.getDebugPlatId();
    }

    /**
     * Debug Secret
     */
    public static String getDebugSecret() {
        ensureLoaded();
        return channelInfos.getDebugSecret();
    }

    /**
     * 发布的接口地址
     */
    public static String getReleaseAddress() {
        ensureLoaded();
        return channelInfos.getReleaseAddress();
    }

    /**
     * 发布的Ca接口地址
     */
    public static String getReleaseCaAddress() {
        ensureLoaded();
        return channelInfos.getReleaseCaAddress();
    }

    /**
     * 发布的CA应用ID
     */
    public static String getReleaseCaAppId() {
        ensureLoaded();
        return channelInfos.getReleaseCaAppId();
    }

    /**
     * 发布的护士App ID
     */
    public static String getReleaseNurseAppid() {
        ensureLoaded();
        return channelInfos.getReleaseNurseAppid();
    }

    /**
     * 发布的护士Secret
     */
    public static String getReleaseNurseSecret() {
        ensureLoaded();
        return channelInfos.getReleaseNurseSecret();
    }

    /**
     * 发布的平台ID
     */
    public static String getReleasePlatId() {
        ensureLoaded();
        return channelInfos.getReleasePlatId();
    }

    /**
     * 发布的平台Sercret
     */
    public static String getReleaseSecret() {
        ensureLoaded();
        return channelInfos.getReleaseSecret();
    }

    /**
     * 加载
     */
    public static void load(Context context) {
        // Stored before reading, so a later ensureLoaded retries with this same context even if
        // this attempt fails.
        appContext = context;
        InputStream stream = null;
        try {
            String configStr = "";
            stream = context.getAssets().open("channelSetting.json");
            // The \A delimiter matches only at the start of input, so next returns the whole
            // stream as a single token.
            Scanner scanner = new Scanner(stream, "UTF-8").useDelimiter("\\A");
            // An empty asset yields no token, which leaves configStr empty and trips the check
            // below.
            if (scanner.hasNext()) {
                configStr = scanner.next();
            }
            if (TextUtils.isEmpty(configStr)) {
                throw new RuntimeException("APP初始化失败1");
            }

            // The settings are nested under the bjxc key. They are read back as a JSON string and
            // parsed a second time into ChannelInfos.
            String cos = JSON.parseObject(configStr).getString("bjxc");

            channelInfos = JSON.parseObject(cos, ChannelInfos.class);
            // A null parse result is treated as a failed load instead of leaving the getters to
            // fail on null.
            if(channelInfos == null){
                throw new RuntimeException("APP初始化失败2");
            }

        } catch (Exception ex) {
            // Every failure, including the two numbered throws above, is replaced by one generic
            // RuntimeException, so the numbered messages appear only in the printed stack trace.
            ex.printStackTrace();
            throw new RuntimeException("APP初始化失败");
        } finally {
            // Closing here covers both success and every throw path; a failure to close is only
            // logged.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
