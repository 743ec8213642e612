package app.util;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

/** Date and time helpers over {@link TimeUtils}. */
public final class DateUtils {

    private DateUtils() {
    }

    /** Time relative to now, in the friendly form ("刚刚", "5分钟前", "昨天 12:00", ...). */
    public static String formatTime(long millis) {
        return TimeUtils.getFriendlyTimeSpanByNow(millis);
    }

    public static String format(long millis) {
        return formatTime(millis);
    }

    /** A date format of {@code pattern} (cached per thread). */
    public static SimpleDateFormat getDateFormat(String pattern) {
        return TimeUtils.getSafeDateFormat(pattern);
    }

    public static SimpleDateFormat getFormatter(String pattern) {
        return getDateFormat(pattern);
    }

    public static SimpleDateFormat getFormat(String pattern) {
        return getDateFormat(pattern);
    }

    /** Milliseconds of {@code time} read with {@code pattern}; -1 when it cannot be read. */
    public static long parseMillis(String time, String pattern) {
        return TimeUtils.string2Millis(time, pattern);
    }

    public static long parse(String time, String pattern) {
        return parseMillis(time, pattern);
    }

    /** Western zodiac sign of a month (1-12) and day, e.g. "白羊座". */
    public static String getZodiac(int month, int day) {
        return TimeUtils.getZodiac(month, day);
    }
}
