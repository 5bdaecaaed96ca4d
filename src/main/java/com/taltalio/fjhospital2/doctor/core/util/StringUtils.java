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
     * 年龄显示为 "34岁"; 空值显示为空
     */
    public static String formatAge(String age) {
        return isEmpty(age) ? "" : age + "岁";
    }
}
