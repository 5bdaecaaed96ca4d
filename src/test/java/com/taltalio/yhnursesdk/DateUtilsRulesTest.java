package com.taltalio.yhnursesdk;

import com.taltalio.yhnursesdk.i.DateUtils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

public class DateUtilsRulesTest {
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private String inMinutes(long minutes) {
        // half a minute of slack toward the sign, so truncation to whole minutes is stable
        long offset = minutes * 60_000L + (minutes >= 0 ? 30_000L : -30_000L);
        return format.format(new Date(System.currentTimeMillis() + offset));
    }

    @Test
    public void cardTimeTextCountsFromNowIntoDaysHoursMinutes() {
        String ignored = "2000-01-01 00:00:00";
        assertEquals("1小时5分钟后开始", DateUtils.describeTimeDifference(inMinutes(65), ignored, format));
        assertEquals("5分钟后开始", DateUtils.describeTimeDifference(inMinutes(5), ignored, null));
        assertEquals("迟到1天2小时3分钟", DateUtils.describeTimeDifference(inMinutes(-(24 * 60 + 2 * 60 + 3)), ignored, format));
    }
}
