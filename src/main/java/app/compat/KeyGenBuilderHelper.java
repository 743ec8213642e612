/*
 * Groups two separate static pass-throughs: one creates a KeyGenParameterSpec.Builder for an alias
 * and purpose flags, and the other forwards a scroll change to a given listener.
 */
package app.compat;

import android.security.keystore.KeyGenParameterSpec;
import android.view.View;

public final class KeyGenBuilderHelper {
    public static KeyGenParameterSpec.Builder newBuilder(String keystoreAlias, int purposes) {
        return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
    }

    public static void invokeOnScrollChange(View.OnScrollChangeListener listener, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        listener.onScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
