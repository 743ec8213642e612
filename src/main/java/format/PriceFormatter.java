package format;

/** Joins text pieces and values into one string, in order. */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    /** {@code prefix} followed by {@code value}, e.g. ("x", 3) gives "x3". */
    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
