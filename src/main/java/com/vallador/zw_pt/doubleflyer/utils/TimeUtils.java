/*
 * Formats and parses date strings in the Chinese locale and derives display text from them:
 * weekday names, month lengths, durations, countdowns and today or yesterday groups. Most
 * string-taking methods go through the private parse, which tries a fixed list of patterns from
 * longest to shortest and returns null when none matches. Callers then return an empty string,
 * zero, false or the earlier group instead of throwing. Formatters are created per call, so no
 * SimpleDateFormat is shared between threads.
 */
package com.vallador.zw_pt.doubleflyer.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与计算
 */
public class TimeUtils {

    /**
     * Each constant carries the SimpleDateFormat pattern that formatTime applies.
     */
    public enum DataType {
        YEAR_EN("yyyy-MM-dd"),
        YEAR_MONTH_CN("yyyy-MM"),
        SECOND_EN("yyyy-MM-dd HH:mm:ss"),
        MINUTE_EN("yyyy-MM-dd HH:mm"),
        HOUR_SECOND("HH:mm"),
        HOUR_SECOND_MILLIS("HH:mm:ss"),
        ONLY_YEAR("yyyy"),
        ONLY_MONTH("MM");

        private final String pattern;

        DataType(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday is index 0.
     */
    private static final String[] WEEK_CN = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String formatTime(DataType type, long time) {
        return new SimpleDateFormat(type.getPattern(), Locale.CHINA).format(new Date(time));
    }

    /** The first of the patterns that reads the whole time strictly, or null. */
    static Date parse(String time, String... patterns) {
        if (TextUtils.isEmpty(time)) return null;
        for (String p : patterns) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(p, Locale.CHINA);
                // Strict mode rejects out-of-range fields such as month 13 instead of rolling them
                // over.
                sdf.setLenient(false);
                // A failed pattern throws and the loop moves on to the next one; the first success
                // returns at once.
                return sdf.parse(time.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static Date parse(String time) {
        // Longer patterns must come first because SimpleDateFormat accepts a match on a leading
        // part of the text: tried first, yyyy-MM-dd would read a string with a time of day and
        // drop the time.
        return parse(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM", "HH:mm:ss", "HH:mm");
    }

    private static boolean hasDate(String time) {
        // A dash marks a string with a date part; time-only strings such as 08:30 contain none.
        return time != null && time.contains("-");
    }

    /**
     * 今天 yyyy-MM-dd
     */
    public static String getCurrentTimeStr() {
        return formatTime(DataType.YEAR_EN, System.currentTimeMillis());
    }

    public static String beforeDayByNowDay(String pattern) {
        Calendar c = Calendar.getInstance();
        // Subtracting one day rolls back across month and year ends.
        c.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }

    public static String getWeekCn(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the minus one.
        return WEEK_CN[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getWeekCn(String time) {
        Date d = parse(time);
        // Unparseable input gives an empty string.
        return d == null ? "" : getWeekCn(d.getTime());
    }

    /**
     * 1-6 为周一至周六，0 或 7 为周日
     */
    public static String getWeekDayByIntWeek(int week) {
        // The double modulo also maps negative values: -1 gives ((-1 % 7) + 7) % 7 = 6, Saturday,
        // and 7 gives 0, Sunday.
        return WEEK_CN[((week % 7) + 7) % 7];
    }

    /**
     * 该月 1 号是周几（周日为 0），即月历前面的空格数
     */
    public static int getDayInMonthRank(String date) {
        Date d = parse(date);
        if (d == null) return 0;
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Moving to day 1 keeps the year and month, so the result is the weekday of the first of
        // that month, 0 for Sunday to 6 for Saturday.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * 当月天数，month 从 1 开始
     */
    public static int getMonthOfDay(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear drops the current time and other fields, so only the given year and month count.
        c.clear();
        c.set(year, month - 1, 1);
        // getActualMaximum accounts for leap years, so February gives 29 in a leap year and 28
        // otherwise.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getMonthOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getMonthOfDay(String date) {
        Date d = parse(date);
        // Returns 0 when the string does not parse.
        return d == null ? 0 : getMonthOfDay(d.getTime());
    }

    /**
     * first 晚于 second 时为 true
     */
    public static boolean compareTwoDate(String first, String second) {
        Date a = parse(first);
        Date b = parse(second);
        // Equal times, or either side failing to parse, give false.
        return a != null && b != null && a.after(b);
    }

    public static boolean compareTwoDate(String first, String second, String pattern) {
        // Only the given pattern is tried here, still strictly.
        Date a = parse(first, pattern);
        Date b = parse(second, pattern);
        return a != null && b != null && a.after(b);
    }

    private static long minuteOfDay(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Minutes since midnight, so 10:05 gives 605; any date part is ignored.
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    /**
     * later 比 earlier 晚多少，如 1小时5分钟；其中一个只有时分时只比较时分
     */
    public static String getHoursBetween(String later, String earlier) {
        Date a = parse(later);
        Date b = parse(earlier);
        if (a == null || b == null) return "";
        long minutes;
        // Two full date strings are subtracted as absolute times; if either side lacks a date,
        // only clock times are compared, so 23:00 against 01:00 comes out negative.
        if (hasDate(later) && hasDate(earlier)) {
            // Integer division drops leftover seconds.
            minutes = (a.getTime() - b.getTime()) / 60000;
        } else {
            minutes = minuteOfDay(a) - minuteOfDay(b);
        }
        // Negative differences show as 0分钟. Worked case: later 10:05 and earlier 09:00 give 605 -
        // 540 = 65 minutes, so 1小时5分钟, while 120 minutes gives 2小时.
        if (minutes < 0) minutes = 0;
        if (minutes < 60) return minutes + "分钟";
        return minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分钟");
    }

    /**
     * yyyy-MM-dd
     */
    public static String getStandardDate(String time) {
        Date d = parse(time);
        return d == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    /**
     * HH:mm
     */
    public static String conversionTimeOnlyTime(String time) {
        Date d = parse(time);
        return d == null ? "" : new SimpleDateFormat("HH:mm", Locale.CHINA).format(d);
    }

    /**
     * 截止时间的剩余时长，过了截止时间为 已结束
     */
    public static String calculateTime(String end) {
        Date d = parse(end);
        if (d == null) return "";
        // Whole minutes left, truncated toward zero, so less than one minute left counts as 已结束.
        long minutes = (d.getTime() - System.currentTimeMillis()) / 60000;
        if (minutes <= 0) return "已结束";
        // Only the largest unit is shown, truncated: 1500 minutes gives 剩余1天 and 90 minutes gives
        // 剩余1小时.
        if (minutes >= 24 * 60) return "剩余" + minutes / (24 * 60) + "天";
        if (minutes >= 60) return "剩余" + minutes / 60 + "小时";
        return "剩余" + minutes + "分钟";
    }

    /**
     * 秒数转 HH:mm:ss
     */
    public static String second2Hour(long seconds) {
        // Hours do not wrap at 24: 90061 seconds gives 25:01:01.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 观看记录分组：今天、昨天、更早
     */
    public static String getStrTimt2Cn(String time, long now) {
        Date d = parse(time);
        if (d == null) return "更早";
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        // now is truncated to local midnight; any parsed time at or after it, including a future
        // one, is 今天.
        c.set(Calendar.MILLISECOND, 0);
        if (!d.before(c.getTime())) return "今天";
        // Stepping back one day gives yesterday's midnight, so times from then up to today's
        // midnight are 昨天.
        c.add(Calendar.DAY_OF_MONTH, -1);
        if (!d.before(c.getTime())) return "昨天";
        return "更早";
    }
}
