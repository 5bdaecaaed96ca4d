package com.lorvivan.ehui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期解析: 解析失败抛出 IllegalArgumentException (非受检异常)
 */
public class DateParser {

    private DateParser() {
    }

    public static Date parse(String text, SimpleDateFormat format) {
        try {
            return format.parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("unparseable date: " + text, e);
        }
    }
}
