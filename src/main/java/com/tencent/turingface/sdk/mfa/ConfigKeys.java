/*
 * Holds string constants resolved once, when the class loads, through ResourceStrings.get, plus a
 * fixed integer version of 1.
 */
package com.tencent.turingface.sdk.mfa;

public final class ConfigKeys {
    public static final String KEY_TOKEN = ResourceStrings.get(ResourceStrings.KEY_TOKEN);
    public static final String KEY_SESSION = ResourceStrings.get(ResourceStrings.KEY_SESSION);
    public static final String KEY_PACKAGE = ResourceStrings.get(ResourceStrings.KEY_PACKAGE);

    public static final String CALL_METHOD = ResourceStrings.get(ResourceStrings.CALL_METHOD);

    public static final String PREF_FILE = ResourceStrings.get(ResourceStrings.PREF_FILE);

    public static final int VERSION = 1;
}
