/*
 * Maps a raw user-state string to one of three codes: "0" gives "06", the three listed codes give
 * "07", and anything else, including null, gives "05".
 */
package com.taltalio.fjhospital2.doctor.ca.util;

import android.text.TextUtils;

/**
 * 用户状态码映射
 */
public class CaUserStateMapper {

    public static String mapUserStateCode(String userStateBeforeMapping) {
        if (TextUtils.equals("0", userStateBeforeMapping)) {
            return "06";// 换为其他状态码
        }

        if (TextUtils.equals("0x14300001", userStateBeforeMapping)
                || TextUtils.equals("0x81200006", userStateBeforeMapping)
                || TextUtils.equals("0x8120000B", userStateBeforeMapping)) {
            return "07";
        }

        return "05";
    }

}
