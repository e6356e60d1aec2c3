/*
 * Formats epoch milliseconds as text and parses text back to milliseconds, building a new
 * SimpleDateFormat in the default locale on each call so that no formatter is shared between
 * threads.
 */
package com.sellario.XlogLib;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getCurrentDate(String pattern) {
        return dateFormat(System.currentTimeMillis(), pattern);
    }

    public static String dateFormat(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Returns 0 when the date does not match the pattern.
     */
    public static long getDateMillis(String date, String pattern) {
        try {
            // Parsing uses the JVM's default time zone, so the same text can give different
            // milliseconds on devices set to different zones.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns 0, the same value as a date at exactly the epoch.
            return 0;
        }
    }
}
