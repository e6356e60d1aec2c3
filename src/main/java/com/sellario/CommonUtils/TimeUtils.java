/*
 * Formats timestamps for display using the device's default time zone and locale, building a new
 * SimpleDateFormat on each call.
 */
package com.sellario.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since that field runs from SUNDAY = 1 to SATURDAY
     * = 7.
     */
    private static final String[] CHINESE_WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private TimeUtils() {
    }

    public static String getChineseWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return CHINESE_WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getNowString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * 刚刚 / n秒前 / n分钟前 / 今天HH:mm / 昨天HH:mm / yyyy-MM-dd; a future time is shown in full.
     */
    public static String getFriendlyTimeSpanDifferByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 0) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
        }
        // Thresholds are checked in ascending order. For example, a span of 125000 ms fails the
        // first two and gives 2 minutes, since 125000 / 60000 is 2 by integer division.
        if (span < 1000) {
            return "刚刚";
        } else if (span < 60 * 1000) {
            return span / 1000 + "秒前";
        } else if (span < 60 * 60 * 1000) {
            return span / (60 * 1000) + "分钟前";
        }
        // Beyond an hour, the day is judged from local midnight today rather than from the span.
        // So at 00:30, a time of 23:20 (70 minutes earlier) falls under yesterday.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayStart = calendar.getTimeInMillis();
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        if (millis >= todayStart) {
            return "今天" + hm;
        } else if (millis >= todayStart - 24 * 60 * 60 * 1000L) {
            return "昨天" + hm;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
