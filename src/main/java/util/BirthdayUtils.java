package util;

/** Writes a value followed by its unit or suffix text, e.g. (30, "天") gives "30天". */
public final class BirthdayUtils {

    private BirthdayUtils() {
    }

    public static String format(Object value, Object suffix) {
        return String.valueOf(value) + suffix;
    }

    public static String formatAmount(Object value, String unit) {
        return format(value, unit);
    }

    public static String withUnit(Object value, String unit) {
        return format(value, unit);
    }

    public static String formatDays(Object days, String unit) {
        return format(days, unit);
    }

    public static String concat(Object value, String suffix) {
        return format(value, suffix);
    }
}
