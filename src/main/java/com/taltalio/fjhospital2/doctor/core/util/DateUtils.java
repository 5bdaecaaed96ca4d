package com.taltalio.fjhospital2.doctor.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具: 解析 yyyy-MM-dd HH:mm:ss 时间, 生成友好的相对时间
 */
public class DateUtils {
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    /**
     * 无法解析时返回 0
     */
    public static long parseDateTimeMillis(String dateTime) {
        if (StringUtils.isEmpty(dateTime)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA).parse(dateTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 今天显示时分, 昨天显示"昨天", 今年显示月日, 更早显示年月日; withTime 时在日期后加时分
     */
    public static String formatFriendlyTime(long millis, boolean withTime) {
        if (millis <= 0) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Date date = new Date(millis);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        String day;
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return time;
            }
            day = days == 1 ? "昨天" : new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
        } else {
            day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        }
        return withTime ? day + " " + time : day;
    }

    /**
     * 按给定格式解析时间后显示相对时间; 解析失败时抛出异常, 由调用方决定显示原文
     */
    public static String formatRelativeTimeFromString(String dateTime, SimpleDateFormat format) throws ParseException {
        return formatFriendlyTime(format.parse(dateTime).getTime(), true);
    }

    /**
     * 紧凑格式 yyyyMMdd[HHmmss] 显示为 yyyy-MM-dd[ HH:mm:ss]; "yyyy-MM-dd HH:mm[:ss]" 显示为
     * "MM-dd HH:mm"; 其它格式原样返回
     */
    public static String formatCompactDateTime(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        if (dateTime.matches("\\d{8}(\\d{6})?")) {
            String date = dateTime.substring(0, 4) + "-" + dateTime.substring(4, 6) + "-" + dateTime.substring(6, 8);
            return dateTime.length() == 8 ? date
                    : date + " " + dateTime.substring(8, 10) + ":" + dateTime.substring(10, 12) + ":" + dateTime.substring(12, 14);
        }
        return dateTime.length() < 16 ? dateTime : dateTime.substring(5, 16);
    }

    public static String formatDateIso(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String getTodayDateString() {
        return formatDateIso(new Date());
    }

    /**
     * 本周一 (周一为一周的第一天)
     */
    public static Date getWeekStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return calendar.getTime();
    }

    /**
     * 本周日
     */
    public static Date getWeekEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getWeekStart());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return calendar.getTime();
    }

    public static Date getMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static Date getMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * yyyy-MM-dd HH:mm:ss 时间只留日期, 无法解析时原样返回
     */
    public static String formatDate(String dateTime) {
        long millis = parseDateTimeMillis(dateTime);
        return millis == 0 ? dateTime : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String formatDateWithFormatter(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static String formatCurrentTime(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /**
     * 当前时间加 count 个 unitMillis 毫秒 (count 为负即往前)
     */
    public static Date addTimeSpanToNow(long count, int unitMillis) {
        return new Date(System.currentTimeMillis() + count * unitMillis);
    }
}
