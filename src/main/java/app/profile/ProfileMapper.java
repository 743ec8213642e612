/*
 * Joins two strings, or wraps a long's decimal text in a new StringBuilder.
 */
package app.profile;

/**
 * Small string helpers.
 */
public final class ProfileMapper {
    /**
     * A null first string throws NullPointerException.
     */
    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }






    public static StringBuilder longToStringBuilder(long j) {
        return new StringBuilder().append(j);
    }
}
