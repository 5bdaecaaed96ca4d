package com.taltalio.fjhospital2.doctor.core.util;

import java.util.regex.Pattern;

/**
 * 号码校验
 */
public class IdCardValidator {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private IdCardValidator() {
    }

    /**
     * 11位手机号, 以1开头
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
