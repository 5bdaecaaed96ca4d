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
     * 年龄加"岁", 已带单位或为空时原样返回
     */
    public static String formatAge(String age) {
        if (isBlank(age) || age.endsWith("岁")) {
            return age == null ? "" : age;
        }
        return age + "岁";
    }
}
