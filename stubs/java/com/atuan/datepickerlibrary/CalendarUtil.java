// Stand-in for DatePickerLibrary (com.atuan.datepickerlibrary), not served by the Maven registry here.
// Dates travel as "yyyy-MM-dd" strings (what DatePopupWindow hands to its listener).
package com.atuan.datepickerlibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarUtil {
    static final String PATTERN = "yyyy-MM-dd";

    /** "2021-05-03" -> "05月03日" */
    public static String FormatDateMD(String date) {
        try {
            return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** Whole days from start to end, e.g. ("2021-05-05", "2021-05-03") -> "2". */
    public static String getTwoDay(String end, String start) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date endDate = format.parse(end);
            Date startDate = format.parse(start);
            return String.valueOf((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000L));
        } catch (ParseException e) {
            return "";
        }
    }
}
