package com.taltalio.medicare.utils;

public class StringUtil {

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isEmpty(Object obj) {
        return obj == null || obj.toString().trim().length() == 0;
    }
}
