package format;

/** The full birthday text of a profile: its year followed by its "MMdd" month-day, e.g. (1995, "0307") gives "19950307". */
public final class BirthdayFormatter {

    private BirthdayFormatter() {
    }

    public static String format(int year, String monthDay) {
        return String.valueOf(year) + monthDay;
    }
}
