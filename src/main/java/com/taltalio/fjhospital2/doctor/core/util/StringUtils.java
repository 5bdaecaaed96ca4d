package com.taltalio.fjhospital2.doctor.core.util;

/**
 * 字符串工具
 */
public class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * 空值显示为空串, 避免界面出现 "null"
     */
    public static String toDisplayText(String text) {
        return text == null ? "" : text;
    }

    /**
     * 年龄加单位 "岁"; 已带单位或为空时原样显示
     */
    public static String formatAge(String age) {
        if (isEmpty(age) || age.endsWith("岁")) {
            return toDisplayText(age);
        }
        return age + "岁";
    }

    /**
     * 金额 (元) 前加 "¥"
     */
    public static String formatMoney(String money) {
        return isEmpty(money) ? "" : "¥" + money;
    }
}
