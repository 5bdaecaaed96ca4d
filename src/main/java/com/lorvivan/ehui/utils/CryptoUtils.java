package com.lorvivan.ehui.utils;

import com.taltalio.fjhospital2.doctor.core.constants.ClientConstants;

/**
 * 返回数据解密, 密钥与应用网关相同
 */
public class CryptoUtils {

    public static String decrypt(String encryptType, String data) throws Exception {
        return com.taltalio.fjhospital2.doctor.core.utils.security.CryptoUtils.decrypt(data, encryptType, ClientConstants.ENV_SECRET_KEY, ClientConstants.ENV_SIGN_KEY);
    }
}
