package app.profile;

/**
 * Maps each item to a wrapper type and also holds small string helpers.
 */
public final class ProfileMapper implements ic.e_2 {
    /**
     * concat("剩余", "3天") returns "剩余3天".
     */
    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    @Override
    public Object apply(Object obj) {
        return new y7.q0_2((y9.d_2) obj);
    }

    public static StringBuilder longToStringBuilder(long j) {
        return new StringBuilder().append(j);
    }
}
