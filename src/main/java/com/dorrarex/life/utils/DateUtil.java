/*
 * Date arithmetic and formatting helpers built on Calendar and SimpleDateFormat in the device's
 * default time zone. Timestamps are in seconds for transferLongToDate, getTime, getDateByTime and
 * getDayCount. They are in milliseconds for differentDaysByMillisecond and getLong. getHour and
 * getMinute are instance methods that share one Calendar field.
 */
package com.dorrarex.life.utils;

import com.sellario.XlogLib.Logger;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期相关工具类
 *
 */
public class DateUtil {

  /**
   * 获取当前月
   *
   * @return
   */
  public static int getMonth() {

    //获取Calendar
    Calendar calendar = Calendar.getInstance();
    // Calendar.MONTH is zero-based, so 1 is added to give 1 for January.
    return calendar.get(Calendar.MONTH) + 1;
  }

  /**
   * Parses days as "yyyy-M-dd", adds the months, and formats the result with the same pattern. A
   * parse failure returns an empty string. Calendar clamps the day, so a 31st plus one month lands
   * on the last day of a shorter month.
   */
  public static String addMonths(String days, int months) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-M-dd", Locale.CHINA);
    String time = "";
    Date date = null;
    try {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(format.parse(days));
      calendar.add(Calendar.MONTH, months);
      date = calendar.getTime();
      time = format.format(date);
    } catch (Exception e) {
      e.printStackTrace();

    }
    return time;
  }
  /**
   * 根据两个天数之差
   *
   * @param date1 Date
   * @param date2 Date
   * @return int
   */
  public static int differentDaysByMillisecond(Date date1, Date date2) {
    // Integer division truncates toward zero, so 36 hours gives 1 and -36 hours gives -1. A day is
    // always counted as 86400000 ms, ignoring daylight-saving changes.
    int days = (int) ((date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24));
    return days;
  }

  /**
   * 毫秒时间戳计算天数差值
   *
   * @param startTime 开始时间戳 ms
   * @param endTime 结束时间戳 ms
   * @return int
   */
  public static int differentDaysByMillisecond(long startTime, long endTime) {
    int days = (int) ((endTime - startTime) / (1000 * 60 * 60 * 24));
    return days;
  }

  /**
   * 时间戳转为String
   *
   * @param simpleDateFormat "yyyy-MM-dd HH:mm:ss"
   * @param seconds 时间戳 单位：s
   * @return String
   */
  public static String transferLongToDate(String simpleDateFormat, Long seconds) {
    // seconds is a boxed Long that is unboxed and multiplied by 1000 to get milliseconds; a null
    // argument throws on unboxing.
    Date date = new Date(seconds * 1000); //ms
    SimpleDateFormat format = new SimpleDateFormat(simpleDateFormat);
    return format.format(date);
  }

  /**
   * 获取星期几
   *
   * @param i
   * @return
   */
  public static String getWeek(int i) {
    Calendar calendar1 = Calendar.getInstance();
    calendar1.add(Calendar.DATE, i);
    // i is a day offset from today, e.g. 0 for today and 1 for tomorrow. getShortWeekdays is
    // indexed by DAY_OF_WEEK, where 1 is Sunday, and the names come from the default locale.
    return new DateFormatSymbols().getShortWeekdays()[calendar1.get(Calendar.DAY_OF_WEEK)];
  }

  /**
   * 获取明天的日期，格式化
   *
   * @return
   */
  public static String tomorrowDateStr() {
    Date curData = new Date();
    Calendar calendar = Calendar.getInstance();
    //拿到当前时间
    calendar.setTime(curData);
    //在时间上增加一天
    calendar.add(Calendar.DATE, 1);
    //在当前时间的下一天
    Date tomorrow = calendar.getTime();
    //格式化下一天的时间
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
    return dateFormat.format(tomorrow);
  }

  /**
   * Returns the current moment plus one calendar day, in milliseconds.
   */
  public static long getLong() {
    Date curData = new Date();
    Calendar calendar = Calendar.getInstance();
    //拿到当前时间
    calendar.setTime(curData);
    //在时间上增加一天
    calendar.add(Calendar.DATE, 1);
    //在当前时间的下一天

    return calendar.getTime().getTime();
  }

  /**
   * 时间戳转化
   */
  public static String getTime(long time) {
    // time is in seconds and is multiplied by 1000 before formatting.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    //时间戳转换时间
    Date date = new Date(time * 1000);
    return simpleDateFormat.format(date);
  }

  /**
   * 时间戳转Date
   */
  public Date getDateByTime(long time) {
    // Returns a Date for a timestamp given in seconds.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    //时间戳转换时间
    Date date = new Date(time * 1000);
    simpleDateFormat.format(date);

    return date;

  }

  /**
   * Every call to getHour or getMinute replaces this field.
   */
  Calendar calendar;

  /**
   * 获取小时
   *
   * @param date
   */
  public int getHour(Date date) {
    calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar.get(Calendar.HOUR_OF_DAY);
  }

  /**
   * 获取分钟
   *
   * @param date
   */
  public int getMinute(Date date) {
    calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar.get(Calendar.MINUTE);
  }


  /**
   * 时间戳转化
   */
  public static int getDayCount(long time, long time2) {
    // time and time2 are timestamps in seconds. The result is the number of calendar days from
    // time's day to time2's day.
    Logger.d("TTTTT", time + "<<<<<<<<<" + time2);

    String simpleDateFormat = "yyyy-MM-dd HH:mm:ss";
    //时间戳转换时间
    Date date = new Date(time * 1000);
    Date date2 = new Date(time2 * 1000);

    SimpleDateFormat sdf = new SimpleDateFormat(simpleDateFormat);
    sdf.format(date);
    sdf.format(date2);


    Date date3 = CalToDate(date2);
    Date date4 = CalToDate(date);
    Logger.d("TTTTT", date4 + "<<<<date2<<<<<" + date3);
    Logger.d("TTTTT", date4.getTime() + "<<<<date2<getTime<<<<" + date3.getTime());

    // Both dates sit at 23:59:59 of their own day, so 23:00 one day and 01:00 the next give 1.
    // Rounding instead of truncating keeps a 23- or 25-hour day across a daylight-saving change
    // counted as one.
    int d = (int) Math.round((date3.getTime() - date4.getTime()) / (1000.0 * 60 * 60 * 24));
    return d;

  }

  /**
   * Returns 23:59:59.000 on the same calendar day as date, in the default time zone.
   */
  private static Date CalToDate(Date date) {

    Calendar itime = Calendar.getInstance();
    itime.setTime(date);

    int year = itime.get(Calendar.YEAR);
    int month = itime.get(Calendar.MONTH);
    int day = itime.get(Calendar.DATE);

    itime = Calendar.getInstance();
    itime.set(year, month, day, 23, 59, 59);
    // set(year, month, day, h, m, s) leaves the milliseconds of the fresh Calendar's current time,
    // so they are cleared here to make results comparable.
    itime.set(Calendar.MILLISECOND, 0);


    return itime.getTime();
  }

  /**
   * 时间戳转换普通格式
   */
  public static String getTimes(long timeStamp) {
    // timeStamp is a duration in seconds. For example, 3725 gives "1小时2分钟", and leftover seconds
    // are dropped.
    long h = timeStamp / 3600;

    Logger.d("TTTTT", h + "小时");
    long m = timeStamp % 3600 / 60;
    Logger.d("TTTTT", m + "小时");
    return h + "小时" + m + "分钟";
  }
}
