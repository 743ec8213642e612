/*
 * Forwards a string array of signature paddings to a KeyGenParameterSpec.Builder.
 */
package app.compat;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenPaddingHelper {
    public static void setSignaturePaddings(KeyGenParameterSpec.Builder builder, String[] paddings) {
        builder.setSignaturePaddings(paddings);
    }
}
