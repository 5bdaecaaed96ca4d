package com.taltalio.medicare.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 解析失败时返回 null
     */
    public static Date getDateFromString(String time, SimpleDateFormat format) {
        if (time == null) {
            return null;
        }
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date getDateFromString(String time, String pattern) {
        return getDateFromString(time, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    /**
     * date 为 null 时返回空串
     */
    public static String dateToString(Date date, SimpleDateFormat format) {
        return date == null ? "" : format.format(date);
    }

    public static String dateToString(Date date, String pattern) {
        return dateToString(date, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    /**
     * 把 time 从 from 格式转成 to 格式；解析不了时返回空串
     */
    public static String replaceDateFormat(SimpleDateFormat from, SimpleDateFormat to, String time) {
        return dateToString(getDateFromString(time, from), to);
    }
}
