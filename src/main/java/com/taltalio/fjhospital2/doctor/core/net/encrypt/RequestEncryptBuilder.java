/*
 * Builds a signed request envelope whose body can optionally be encrypted. create() fills the
 * header fields, and callers add body values under params.data, params.pager or params.query. The
 * request is then finished with withSignAndEncryptParams() or withSignOnly(). Both of these first
 * replace params with its string form so that the signature covers the serialized body. The
 * signature is computed over the other top-level fields, apart from those named in fixIgnoreSign.
 * After signing, the first method swaps params for AES ciphertext, and the second puts the
 * original map back.
 */
package com.taltalio.fjhospital2.doctor.core.net.encrypt;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taltalio.fjhospital2.doctor.core.constants.ClientConstants;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.core.util.StringUtils;
import com.taltalio.fjhospital2.doctor.core.utils.security.CryptoUtils;
import com.taltalio.fjhospital2.doctor.core.utils.security.JsonUtils;
import com.taltalio.fjhospital2.doctor.core.utils.security.Md5Utils;

import org.bouncycastle.jcajce.provider.digest.SM3;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import log.core.Logger;

/**
 * A TreeMap, so string keys iterate in case-sensitive sorted order; getSign re-sorts them
 * case-insensitively anyway.
 */
public class RequestEncryptBuilder extends TreeMap {

    /**
     * These names are removed from a copy before signing, so a sign left over from an earlier call
     * never feeds into a new signature.
     */
    private static List<String> fixIgnoreSign = new ArrayList<>();

    static {
        fixIgnoreSign.add("sign");
        fixIgnoreSign.add("encryptData");
        fixIgnoreSign.add("extenalMap");
    }

    /**
     * desc:拓展param，分页
     */
    private RequestEncryptBuilder appendParams(String key, Object value, String type) {
        // Values are nested two levels deep: appendData("id", 5).appendQuery("name", "a") gives
        // params = {data={id=5}, query={name=a}}. Appending must happen before signing, because
        // afterwards params holds a String and this cast fails.
        TreeMap paramMap = (TreeMap)get("params");
        if (paramMap == null) {
            paramMap = new TreeMap();
        }
        TreeMap typeTreeMap = (TreeMap)paramMap.get(type);
        if(typeTreeMap == null){
            typeTreeMap = new TreeMap();
        }
        typeTreeMap.put(key, value);
        paramMap.put(type, typeTreeMap);
        put("params", paramMap);
        return this;
    }

    public static RequestEncryptBuilder create() {
        RequestEncryptBuilder builder = new RequestEncryptBuilder();
        // Local time formatted as yyyyMMddHHmmss, which is second precision.
        builder.setTimeStamp(getTimeStamp()); //时间戳
        builder.setAppId(AppInfo.getInstance().getAppAddress(true)); //appId
        //院区
        if (SessionManager.getInstance().getLoginInfo() != null && SessionManager.getInstance().getLoginInfo().getUser() != null
                && !TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getUser().getHospId())) {
            builder.setHospId(SessionManager.getInstance().getLoginInfo().getUser().getHospId());
        }
        // alg, termId, id and version are the same constants on every request, and each of them is
        // part of the signed text.
        builder.setAlg("PLAIN.PLAIN"); //加密方式
        builder.setTermId("1234");
        builder.setId("15613424e2");
        builder.setVersion("1.0.0");
        // A null session id stays in the map, but getSign skips null values, so it does not appear
        // in the signature.
        builder.setSessionId(SessionManager.getInstance().getSessionId2()); //sessionId
        return builder;
    }

    public RequestEncryptBuilder appendData(String key, Object value) {
        return appendParams(key, value, "data");
    }

    public RequestEncryptBuilder appendPage(String key, Object value) {
        return appendParams(key, value, "pager");
    }

    public RequestEncryptBuilder appendQuery(String key, Object value) {
        return appendParams(key, value, "query");
    }

    public RequestEncryptBuilder setAlg(String alg) {
        put("alg", alg);
        return this;
    }

    public RequestEncryptBuilder setAppId(String appId) {
        put("appId", appId);
        return this;
    }

    public RequestEncryptBuilder setEncryptType(String encryptType) {
        put("encryptType", encryptType);
        return this;
    }

    public RequestEncryptBuilder setHospId(String hospId) {
        put("hospId", hospId);
        return this;
    }

    public RequestEncryptBuilder setId(String id) {
        put("id", id);
        return this;
    }

    public RequestEncryptBuilder setIsEncrypt(String isEncrypt) {
        put("isEncrypt", isEncrypt);
        return this;
    }

    public RequestEncryptBuilder setMethod(String method) {
        put("method", method);
        return this;
    }

    public RequestEncryptBuilder setParams(TreeMap<String, Object> params) {
        put("params", params);
        return this;
    }

    public RequestEncryptBuilder setServiceId(String serviceId) {
        put("serviceId", serviceId);
        return this;
    }

    public RequestEncryptBuilder setSessionId(String sessionId) {
        put("sessionId", sessionId);
        return this;
    }

    public RequestEncryptBuilder setSign(String sign) {
        put("sign", sign);
        return this;
    }

    public RequestEncryptBuilder setSignType(String signType) {
        put("signType", signType);
        return this;
    }

    public RequestEncryptBuilder setTermId(String termId) {
        put("termId", termId);
        return this;
    }

    public RequestEncryptBuilder setTimeStamp(String timeStamp) {
        put("timestamp", timeStamp);
        return this;
    }

    public RequestEncryptBuilder setVersion(String version) {
        put("version", version);
        return this;
    }

    //加密后的返回
    public RequestEncryptBuilder withSignAndEncryptParams() {
        Map<String, Object> params = (Map) get("params");
        if (params != null) {
            // The signature is computed over this string form, not over the nested map.
            put("params", JsonUtils.toSafeString(params));
        }
        //签名
        put("sign", getSign(this,ClientConstants.ENV_SECRET_KEY));

        //再加密params
        if (params != null) {
            // If encryption throws, params keeps the string form set above while sign has already
            // been stored.
            try {
                // Encrypts the original map held in the local variable, serialized with fastjson,
                // not the string form.
                put("params", getEncryptData(params));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return this;
    }

    //不加密，仅签名
    public RequestEncryptBuilder withSignOnly() {
        // Same signing steps as withSignAndEncryptParams, but the body is sent as the original
        // map.
        Map<String, Object> params = (Map) get("params");
        if (params != null) {
            put("params", JsonUtils.toSafeString(params));
        }
        put("sign", getSign(this,ClientConstants.ENV_SECRET_KEY));

        // Puts the original map back; when there were no params, this stores a null value under
        // the params key.
        put("params", params);
        return this;
    }

    private String getEncryptData(Map<String, Object> stringObjectMap) throws Exception {

        // The AES call takes the shared secret key and this app's address as arguments; both the
        // plain and the encrypted text are logged at debug level.
        String content = JSON.toJSONString(stringObjectMap);
        Logger.debug("加密之前：" + content);
        String sKey = ClientConstants.ENV_SECRET_KEY;
        String appId = AppInfo.getInstance().getAppAddress(true);
        String encryptData = CryptoUtils.aesEncrypt(content, sKey, appId);
        Logger.debug("加密之后：" + encryptData);
        return encryptData;
    }

    /**
     * Builds "key=value&" pairs from non-null fields, sorts them, appends "key=" plus the secret,
     * and hashes the result into uppercase hex.
     */
    private String getSign(Map<String, Object> treeMap,String key) {
        if (treeMap == null) {
            return "";
        }

        // Works on a copy so that removing the ignored fields leaves the builder untouched.
        TreeMap<String, Object> paraMap = new TreeMap(treeMap);

        // 清除固定不参与签名的字段
        for (String s : fixIgnoreSign) {
            paraMap.remove(s);
        }

        List<String> contentList = new ArrayList<>();

        for (Map.Entry<?,?> entry : paraMap.entrySet()) {
            Object value = entry.getValue();

            // Null values are dropped together with their key, so an unset field and a null field
            // sign the same way.
            if (value != null) {
                //组装签名
                contentList.add((String) entry.getKey() + "=" + JsonUtils.toSafeString(value) + "&");
            }
        }

        // Because each entry starts with its key, the case-insensitive sort orders mainly by key:
        // "alpha=…&" comes before "Zeta=…&", whereas the TreeMap put "Zeta" first.
        String[] contentArr = contentList.toArray(new String[contentList.size()]);
        // 按照字符编码顺序，不区分大小写从小到大排序
        Arrays.sort(contentArr, String.CASE_INSENSITIVE_ORDER);
        StringBuilder buf = new StringBuilder();

        // With entries "a=1&" and "b=2&" and secret K, the final source is "a=1&b=2&key=K".
        for (int i = 0; i < contentArr.length; i++) {
            buf.append(contentArr[i]);
        }
        // 日志中不输出签名密钥
        String signSourceForLog = buf.toString() + "key=***";
        buf.append("key=").append(key);
        // The signType is read from the copy; when it is missing or empty, MD5 is used.
        String signType = (String) paraMap.get("signType");
        String signSource = buf.toString();
        Logger.debug("before sign=" + signSourceForLog);
        System.out.println("签名前：" + signSourceForLog);
        if(StringUtils.isEmpty(signType) || "MD5".equals(signType)){
            signSource=Md5Utils.md5Hex(signSource).toUpperCase();
        }else if("SM3".equals(signType)){
            // SM3 runs over the UTF-8 bytes and gives a 256-bit digest, which is 64 uppercase hex
            // characters.
            signSource = Hex.toHexString(new SM3.Digest().digest(signSource.getBytes(StandardCharsets.UTF_8))).toUpperCase();
        }
        System.out.println("签名后：" + signSource);
        Logger.debug("after sign=" + signSource);
        return signSource;
    }

    /**
     * A fresh formatter is created on each call because SimpleDateFormat is not thread-safe; the
     * output is a 14-digit string.
     */
    private static String getTimeStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(System.currentTimeMillis());
    }

}
