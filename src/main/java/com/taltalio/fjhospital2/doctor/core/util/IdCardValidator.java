package com.taltalio.fjhospital2.doctor.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号校验: 返回错误提示, 有效时返回空字符串
 */
public class IdCardValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdCardValidator() {
    }

    public static String validate(String idNo) {
        if (StringUtils.isEmpty(idNo)) {
            return "请输入身份证号";
        }
        String id = idNo.toUpperCase(Locale.ROOT);
        if (!id.matches("\\d{15}|\\d{17}[\\dX]")) {
            return "身份证号码长度或格式错误";
        }
        String birthday = id.length() == 15 ? "19" + id.substring(6, 12) : id.substring(6, 14);
        if (!isDate(birthday)) {
            return "身份证号码出生日期无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            if (CHECK_CODES[sum % 11] != id.charAt(17)) {
                return "身份证号码校验位错误";
            }
        }
        return "";
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && date.before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 11位手机号, 以1开头
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.trim().matches("^1\\d{10}$");
    }
}
