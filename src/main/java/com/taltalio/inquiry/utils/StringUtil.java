package com.taltalio.inquiry.utils;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * 身份证的证件类型
     */
    public static final String ID_TYPE_ID_CARD = "01";

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0 || "null".contentEquals(text);
    }

    /**
     * A number or other value: empty when null.
     */
    public static boolean isEmpty(Object value) {
        return value == null || isEmpty(String.valueOf(value));
    }

    /**
     * 证件类型是否为身份证
     */
    public static boolean isIdNo(String idType) {
        return TextUtils.isEmpty(idType) || ID_TYPE_ID_CARD.equals(idType);
    }

    /**
     * 问诊类型名称
     */
    public static String getConsultTypeText(String consultType) {
        if (consultType == null) {
            return "";
        }
        switch (consultType) {
            case "01":
                return "图文问诊";
            case "02":
                return "视频问诊";
            case "03":
                return "图文咨询";
            case "04":
                return "视频咨询";
            case "05":
                return "会诊";
            case "06":
                return "陪诊";
            default:
                return "电话问诊";
        }
    }
}
