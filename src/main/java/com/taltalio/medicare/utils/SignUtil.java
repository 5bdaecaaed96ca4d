/*
 * Builds the request envelope sent to the service and computes an MD5 signature over a parameter
 * map. getRequest fills a sorted map with fixed header fields and session values read from
 * PrescribeService. It then nests the caller's entries under params, grouped into pager and data
 * or query sections. getSign sorts key=value pairs case-insensitively, appends the key and hashes
 * the result. valideteFailure reports a signature-check failure to the listener held by PayUtil.
 */
package com.taltalio.medicare.utils;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.taltalio.medicare.bean.RespBean;
import com.taltalio.medicare.service.PrescribeService;
import com.taltalio.medicare.task.PayUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SignUtil {
    /**
     * The key is stored as Base64 text without PEM header lines and is split across two literals.
     */
    public static final String PUBLIC_KEY = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAK75BT8KXHJUWM62A8aYO7LAgR+V2Ma2RPH8jP3Qj3PrSYU6GT8Ij"
            + "/ZT4/Ie8CHORgaF6pimdT+6/gBAk1Poa20CAwEAAQ==";//公钥

    /**
     * Null becomes an empty string, and any non-String value throws ClassCastException.
     */
    public static String getObjString(Object obj) {
        if (obj == null) {
            return "";
        }
        return (String) obj;
    }

    /**
     * With null data, a map holding only a params entry is used instead. Since that map has
     * neither a data nor a query key, the request ends up with an empty params map.
     */
    public static Map getRequest(Map<String, Object> data, String serviceId) {
        if (data == null) {
            data = new ArrayMap<>();
            data.put("params", new JsonObject());
        }
        return getRequestMap(data, serviceId);
    }


    /**
     * A TreeMap keeps the header keys in alphabetical order, so serializers that follow iteration
     * order emit them sorted. serviceId is added only when non-empty, and timestamp is the current
     * time in milliseconds as a Long.
     */
    @RequiresApi(api = 19)
    private static Map<String, Object> getRequestMap(Map<String, Object> data, String serviceId) {
        Map<String, Object> objectMap = new TreeMap<>();
        objectMap.put("appId", PrescribeService.getInstance().getAppId());
        objectMap.put("signType", "MD5");
        if (!TextUtils.isEmpty(serviceId)) {
            objectMap.put("serviceId", serviceId);
        }
        objectMap.put("encryptType", "AES");
        objectMap.put("isEncrypt", "0");
        objectMap.put("timestamp", System.currentTimeMillis());
        objectMap.put("version", PrescribeService.getInstance().getVersion());
        objectMap.put("termId", "1234");
        objectMap.put("alg", "PLAIN.PLAIN");
        objectMap.put("sign", PrescribeService.getInstance().getSign());
        objectMap.put("id", PrescribeService.getInstance().getUserId());
        objectMap.put("sessionId", PrescribeService.getInstance().getSessionId());

        Map<String, Object> pagerMap = new ArrayMap<>();
        Map<String, Object> dataMap = new ArrayMap<>();
        // Splits the caller's entries: page and pageSize go to pagerMap, the values stored under
        // query and data are dropped, and every other entry goes to dataMap. The query and data
        // keys only choose the wrapper name used below.
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            if ("page".equals(entry.getKey())
                    || "pageSize".equals(entry.getKey())) {
                pagerMap.put(entry.getKey(), entry.getValue());
                continue;
            }
            if ("query".equals(entry.getKey())
                    || "data".equals(entry.getKey())) {
                continue;
            } else {
                dataMap.put(entry.getKey(), entry.getValue());
            }
        }

        Map<String, Object> objectMap1 = new ArrayMap<>();
        if (pagerMap.size() > 0) {
            objectMap1.put("pager", pagerMap);
        }
        // data wins when both keys exist; with neither, the collected entries are not sent.
        // Example: {page=1, pageSize=10, query=x, name=a} gives params {pager={page=1,
        // pageSize=10}, query={name=a}}.
        if (data.keySet().contains("data")) {
            objectMap1.put("data", dataMap);
        } else if (data.keySet().contains("query")) {
            objectMap1.put("query", dataMap);
        }
        objectMap.put("params", objectMap1);

        return objectMap;
    }


    /**
     * Collects key=value& strings for the entries that StringUtil.isEmpty does not reject, sorts
     * them ignoring case, joins them and appends key=<key>. When signType is missing, empty or
     * MD5, the result is hashed with MD5Utils.getMD5String and upper-cased; any other signType
     * returns the unhashed string. Values are written through their toString, so nested maps are
     * signed in their default text form.
     */
    public static String getSign(Map<String, Object> data, String key) {
        if (data == null) return "";
        List<String> keyValues = new ArrayList<>();
        //把Map<String, Object> params转为String数组进行排序
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            if (!StringUtil.isEmpty(entry.getValue())) {
                keyValues.add(entry.getKey() + "=" + entry.getValue() + "&");
            }
        }
        //进行自然排序
        String[] strs = keyValues.toArray(new String[keyValues.size()]);
        // Example: entries b=2, A=1 and signType=MD5 with key k sort to A=1&b=2&signType=MD5&, and
        // the text hashed is A=1&b=2&signType=MD5&key=k.
        Arrays.sort(strs, String.CASE_INSENSITIVE_ORDER);
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < strs.length; i++) {
            strBuilder.append(strs[i]);
        }
        String tmpStr = strBuilder.toString();
        tmpStr = tmpStr + "key=" + key;
        String sign = tmpStr;
        // A non-String signType value throws ClassCastException here.
        String signType = (String) data.get("signType");
        // Only the sorted pairs are logged, not the appended key.
        Log.d("RetrofitLog", "content:" + strBuilder.toString());
        if (StringUtil.isEmpty(signType)
                || "MD5".equals(signType)) {
            sign = MD5Utils.getMD5String(tmpStr);
            sign = sign.toUpperCase();
        }
        return sign;
    }

    /**
     * Serializes the map to JSON with HTML escaping off, so characters such as =, &, < and > stay
     * literal instead of becoming unicode escapes.
     */
    private static String getValue(Map data) {
        GsonBuilder gson = new GsonBuilder();
        return gson.disableHtmlEscaping().create().toJson(data);
    }

    // 转化Map为TreeMap
    private static TreeMap transNewMap(Map params) {
        // Recursively copies the map into a TreeMap with sorted keys, dropping empty keys, null
        // values and empty strings; nested maps are converted the same way. Example: {b={y=1,
        // x=""}, a=null} becomes {b={y=1}}. Null input gives an empty map.
        if (params == null)
            return new TreeMap<>();

        TreeMap<String, Object> newParams = new TreeMap();
        for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) params.entrySet()) {
            if (StringUtil.isEmpty(entry.getKey()))
                continue;
            Object value = entry.getValue();
            if (value == null)
                continue;
            if (value instanceof Map) {
                newParams.put(entry.getKey(), transNewMap((Map) value));
            } else if (value instanceof String) {
                if (!StringUtil.isEmpty(value)) {
                    newParams.put(entry.getKey(), entry.getValue());
                }
            } else {
                newParams.put(entry.getKey(), entry.getValue());
            }
        }
        return newParams;
    }

    /**
     * 网络访问返回验签失败
     */
    public static void valideteFailure() {
        // Nothing happens when no listener is registered; otherwise the listener receives a failed
        // RespBean with error code 6003.
        if (PayUtil.getInstance().getResyktListener() != null) {
            RespBean respBean = new RespBean();
            respBean.setErrCode(6003);
            respBean.setMessage("验签失败");
            respBean.setSuccess(false);

            PayUtil.getInstance().getResyktListener().payResult(respBean);
        }
    }

    // 时间格式化对象
    public static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
}
