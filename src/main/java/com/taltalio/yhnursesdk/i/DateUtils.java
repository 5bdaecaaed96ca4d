/*
 * Static date helpers that reformat date strings between patterns, describe how far a target time
 * is from the current clock as a days/hours/minutes phrase, format Date values, step a yyyyMMdd
 * day forward, and test whether the clock time falls inside the 08:00–18:00 window.
 * describeTimeDifference depends on parseTime, which signals a parse failure with -1, and on
 * now(); isInWorkHours depends on isBetween. Every method builds its own SimpleDateFormat per
 * call, so no formatter state is shared between calls or threads.
 */
package com.taltalio.yhnursesdk.i;

import android.text.TextUtils;

import com.lorvivan.ehui.utils.DateParser;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Empty patterns fall back to yyyyMMddHHmmss for input and yyyy/MM/dd for output. An empty
     * date string returns "", and any exception while parsing or formatting returns the input
     * string unchanged, so callers always get a displayable value rather than an error.
     */
    public static String formatDate(String sharedDate, String inputPattern, String outputPattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        if (!StringUtils.isEmpty(inputPattern)) {
            simpleDateFormat = new SimpleDateFormat(inputPattern, Locale.CHINA);
        }
        if (!StringUtils.isEmpty(outputPattern)) {
            outputFormat = new SimpleDateFormat(outputPattern, Locale.CHINA);
        }
        String result = "";
        if (TextUtils.isEmpty(sharedDate)) {
            return result;
        }
        Date date = null;
        try {
            date = DateParser.parse(sharedDate, simpleDateFormat);
            result = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            result = sharedDate;
        }
        return result;
    }
    public static long now(){
        long nowTime = System.currentTimeMillis();
        return nowTime;
    }

    /**
     * The absolute gap is cut to whole minutes, seconds dropped, then split. For example, a target
     * 1,530 minutes ahead gives toHour 25 and floor 30, then toDay 1 and toHour 1, so
     * "1天1小时30分钟后开始". Hours print whenever the gap is at least 60 minutes, even as 0 (1,440
     * minutes gives "1天0小时0分钟"). A gap under one minute yields "0分钟".
     */
    public static String describeTimeDifference(String targetTime, String now, DateFormat dateFormat) {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }

        long targetTimeMillis = parseTime(targetTime, dateFormat);
        if (targetTimeMillis == -1) {
            return "";
        }
        long nowTimeMillis = parseTime(now, dateFormat);
        // 后续都是用这个值，而不是参数中的值，注意
        nowTimeMillis = now();
        final long diff = targetTimeMillis - nowTimeMillis;
        // A zero difference counts as not late, so it reads "0分钟后开始".
        boolean backward = diff < 0;

        int floor = (int) Math.floor(Math.abs(diff) / 60_000L);
        String display = "";
        if (floor >= 60) {
            int toHour = (floor / 60);
            floor = floor % 60;
            if (toHour >= 24) {
                int toDay = toHour / 24;
                toHour = toHour % 24;
                display += toDay + "天";
            }
            display += toHour + "小时";
        }

        display += floor + "分钟";
        return !backward ? (display + "后开始") : ("迟到" + display);
    }


    /**
     * These three formatters use the default locale and time zone, unlike formatDate, which uses
     * Locale.CHINA.
     */
    public static String formatChineseDate(Date currentDate) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(currentDate);
    }
    public static String formatCompactDate(Date currentDate) {
        return new SimpleDateFormat("yyyyMMdd").format(currentDate);
    }

    public static String formatDashDate(Date currentDate) {
        return new SimpleDateFormat("yyyy-MM-dd").format(currentDate);
    }

    /**
     * Calendar.add handles month and year rollover, so the last day of a month becomes the first
     * of the next. The result uses the same yyyyMMdd pattern as the input.
     */
    public static String getNextDay(String now) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        Date date = DateParser.parse(now, simpleDateFormat);
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * 判断当前时间是否在(startTime, endTime)区间内（不含端点），注意时间格式要一致
     *
     * @param nowTime   当前时间
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public static boolean isBetween(Date nowTime, Date startTime, Date endTime) {
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);
        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);
        return date.after(begin) && date.before(end);
    }

    /**
     * 判断是否在工作时间内  8:00 - 18:00
     */
    public static boolean isInWorkHours() {
        // Formatting and then reparsing with HH:mm drops the date and the seconds, so now lands on
        // the same base day as the 08:00 and 18:00 literals and the instants can be compared. At
        // 08:00:30 it becomes 08:00, equal to the start, so the result is false.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date nowTime = null, beginTime = null, endTime = null;
        try {
            nowTime = sdf.parse(sdf.format(new Date()));
            beginTime = sdf.parse("08:00");
            endTime = sdf.parse("18:00");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isBetween(nowTime, beginTime, endTime);
    }

    /**
     * Returns epoch milliseconds. describeTimeDifference treats -1 as a parse failure.
     */
    public static long parseTime(String dateStr, DateFormat dateFormat) {
        Date date = null;
        try {
            date = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        return date.getTime();
    }

}
