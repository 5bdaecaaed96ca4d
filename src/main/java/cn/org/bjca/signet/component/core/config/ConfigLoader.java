/*
 * Keeps the SDK's shared lookup tables in static fields, filled once when the class loads, and
 * loads the app's settings from a JSON asset into preferences. The tables are a string map from
 * server error codes to app error codes, messages for some codes, and permission tips and
 * permission names keyed by request code. Integer sets sort codes into handling groups, and a code
 * can belong to several groups. loadConfig reads the asset named by configFileName and parses it
 * into CoreApiConfigBean. It seeds APP_ID, SERV_URL, SEED_RANDOM and SHOW_PRIVACY_MODE only when
 * they are still empty, but rewrites USE_SELF_SIGN_CERT on every call.
 */
package cn.org.bjca.signet.component.core.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import cn.org.bjca.signet.component.core.bean.params.CoreApiConfigBean;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.interfaces.SignetCallbacks;
import cn.org.bjca.signet.component.core.util.CertUtils;
import cn.org.bjca.signet.component.core.util.HandlerUtils;
import cn.org.bjca.signet.component.core.util.JsonUtils;
import cn.org.bjca.signet.component.core.util.PrefsUtils;
import cn.org.bjca.signet.component.core.util.RandomUtils;
import cn.org.bjca.signet.component.core.util.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * 描述:参数初始化类
 *      包括对SDK组件内定义的提示表、错误码集合的初始化
 *      以及APP端在assets目录下配置的SDK组件参数的加载
 */
public class ConfigLoader implements
        SignetCallbacks.ResultListener,
        SignetCallbacks.ErrorListener,
        SignetCallbacks.ProgressListener {

    //保持动态权限列表，在使用某些功能的时候动态校验权限
    public static HashMap<Integer, String> permissionNames = new HashMap<>();
    //应用中因为权限检测失败的权限提示语
    public static HashMap<Integer, String> permissionTips = new HashMap<>();
    //应用中错误码对应的提示
    public static HashMap<Integer, String> errorMessages = new HashMap<>();
    //用于存储应用内按处理方式分类的错误码集合
    public static Set<Integer> dialogCodes = new HashSet<>();
    /**
     * The sets overlap. For example, 1009 is in errorCodes, tipCodes and retryCodes, and 1003 is
     * in both tipCodes and fatalCodes. A lookup by set membership can therefore match more than
     * one group.
     */
    public static Set<Integer> tipCodes = new HashSet<>();
    public static Set<Integer> warningCodes = new HashSet<>();
    public static Set<Integer> errorCodes = new HashSet<>();
    public static Set<Integer> fatalCodes = new HashSet<>();
    public static Set<Integer> retryCodes = new HashSet<>();
    //加载的配置文件名称
    public static String configFileName = "signet_config.json";
    //应用中指定的服务端错误码对应的应用错误码的列表
    public static HashMap<String, String> errorCodeMap = new HashMap<>();

    public static boolean loaded = false;

    static {

        //应用中指定的服务端错误码对应的应用错误码的列表初始化
        errorCodeMap.put("0", "0");
        // Keys and values are hex-style code strings, not numbers. A few codes map to themselves.
        // Two server codes, 0x80004004 and 0x8000402C, both map to 0x8180000A, so the map cannot
        // be reversed uniquely.
        errorCodeMap.put("0x14300001", "0x14300001");
        errorCodeMap.put("0x8000100D", "0x8120000A");
        errorCodeMap.put("0x8000100C", "0x81200003");
        errorCodeMap.put("0x8000100E", "0x81200006");
        errorCodeMap.put("0x80001008", "0x8120000B");
        errorCodeMap.put("0x8000300A", "0x81800009");
        errorCodeMap.put("0x80004004", "0x8180000A");
        errorCodeMap.put("0x8000402C", "0x8180000A");
        errorCodeMap.put("0x80001009", "0x81200001");

        //应用中错误码对应的提示列表
        errorMessages.put(2001, "网络异常");
        // Key -1 holds the message for an unknown failure; keys 2001 and 2002 cover a network
        // failure and missing trusted certificates in assets.
        errorMessages.put(-1, "未知异常");
        errorMessages.put(2002, "assets目录下未设置可信证书");

        //权限请求码对应的提示语及权限名称
        permissionTips.put(256, "为正确使用功能，请开启相机权限");
        permissionTips.put(257, "为正确使用功能，请开启指纹权限");
        permissionTips.put(16777474, "为正确使用功能，请开启设备信息或电话权限");
        permissionTips.put(16777475, "为正确使用功能，请开启存储权限");
        // permissionNames uses the same four request codes as permissionTips, so one code gives
        // both the Manifest permission and the tip shown when it is denied.
        permissionNames.put(16777474, android.Manifest.permission.READ_PHONE_STATE);
        permissionNames.put(256, android.Manifest.permission.CAMERA);
        permissionNames.put(257, android.Manifest.permission.USE_FINGERPRINT);
        permissionNames.put(16777475, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // 1051 is also in errorCodes and warningCodes, and 1015, 1016 and 1064 are also in
        // tipCodes.
        dialogCodes.add(1015);
        dialogCodes.add(1051);
        dialogCodes.add(1064);
        dialogCodes.add(1016);

        errorCodes.add(1031);
        errorCodes.add(1032);
        errorCodes.add(1036);
        errorCodes.add(1002);
        errorCodes.add(1001);
        errorCodes.add(1009);
        errorCodes.add(1008);
        errorCodes.add(1051);
        errorCodes.add(1052);
        errorCodes.add(1050);
        errorCodes.add(1042);
        errorCodes.add(1079);
        errorCodes.add(1078);
        errorCodes.add(1063);
        errorCodes.add(1065);
        errorCodes.add(1060);
        errorCodes.add(1061);
        errorCodes.add(1062);
        errorCodes.add(1080);
        errorCodes.add(2201);
        errorCodes.add(2202);

        tipCodes.add(1003);
        tipCodes.add(1009);
        tipCodes.add(1008);
        tipCodes.add(1016);
        tipCodes.add(1012);
        tipCodes.add(1015);
        tipCodes.add(1013);
        tipCodes.add(1064);

        warningCodes.add(1050);
        warningCodes.add(1051);

        fatalCodes.add(1003);
        fatalCodes.add(1005);
        fatalCodes.add(1012);
        fatalCodes.add(1007);
        fatalCodes.add(1011);
        fatalCodes.add(2201);
        fatalCodes.add(2202);

        // Several retry codes are also error codes, for example 1001, 1002 and 1042, so one
        // failure can be both reported and retried.
        retryCodes.add(1002);
        retryCodes.add(1001);
        retryCodes.add(1009);
        retryCodes.add(1008);
        retryCodes.add(1042);
        retryCodes.add(1078);
        retryCodes.add(1010);
        retryCodes.add(1013);
    }

    /**
     * 方法:加载assets目录下APP端配置的SDK组件参数，并写入本地存储
     * @param context Context上下文
     */
    public static void loadConfig(Context context) throws SignetException {

        //读取配置文件信息
        StringBuilder configSB = new StringBuilder();
        // Any IOException, including a missing asset, is turned into a SignetException with a
        // fixed message.
        try {
            AssetManager assetMgr = context.getAssets();
            BufferedReader configle = new BufferedReader(new InputStreamReader(
                    assetMgr.open(ConfigLoader.configFileName)));
            String readLine;
            // readLine strips line endings, so the lines are joined with nothing between them.
            // JSON parsing still works because line breaks between tokens are only whitespace.
            while ((readLine = configle.readLine()) != null) {
                configSB.append(readLine);
            }
            configle.close();
        } catch (IOException e) {
            throw new SignetException("assets目录下配置文件缺失");
        }

        //解析配置文件
        String configJson = configSB.toString();
        Log.e("configJson", configJson);
        CoreApiConfigBean configBean = JsonUtils.fromJson(
                configJson,
                CoreApiConfigBean.class);
        // A null result from the JSON parse ends in the SignetException below instead of writing
        // any preference.
        if (configBean != null) {
            //向本地存储填充信息
            if (StringUtils.isEmpty(PrefsUtils.getString(context, "APP_ID"))) {
                PrefsUtils.putString(context, "APP_ID", configBean.getAppId().trim());
            }
            if (StringUtils.isEmpty(PrefsUtils.getString(context, "SERV_URL"))) {
                if(!configBean.getSignetServUrl().contains("/MSSPServer/")){
                    PrefsUtils.putString(context, "SERV_URL",
                            configBean.getSignetServUrl().trim() + "/MSSPServer/");
                }else{
                    PrefsUtils.putString(context, "SERV_URL",
                            configBean.getSignetServUrl().trim());
                }
            }
            // Rewritten on every load, so this setting follows the current file; a missing field
            // is stored as "".
            PrefsUtils.putString(context, "USE_SELF_SIGN_CERT", configBean.getUseSelfSignCert() == null
                    ? "" : configBean.getUseSelfSignCert().trim());
            // Only the text "true", in any letter case, loads trusted certificates from assets.
            // Any failure while loading them is rethrown as a SignetException carrying that
            // failure's message.
            if (!StringUtils.isEmpty(configBean.getUseSelfSignCert()) &&
                    configBean.getUseSelfSignCert().equalsIgnoreCase("true")) {
                try {
                    CertUtils.setTrustedCerts(HandlerUtils.readAssetCerts(context));
                } catch (Exception e) {
                    throw new SignetException(e.getMessage());
                }
            }
            // The 32-character random seed is generated once and then kept across later loads.
            if (StringUtils.isEmpty(PrefsUtils.getString(context, "SEED_RANDOM"))) {
                PrefsUtils.putString(context, "SEED_RANDOM", RandomUtils.randomString(32));
            }

            if (StringUtils.isEmpty(PrefsUtils.getString(context, "SHOW_PRIVACY_MODE"))) {
                // Defaults to "0" only when no value has been stored yet.
                PrefsUtils.putString(context, "SHOW_PRIVACY_MODE", String.valueOf(0));
            }
        } else {
            throw new SignetException("assets目录下配置文件中字段为空");
        }
    }
}
