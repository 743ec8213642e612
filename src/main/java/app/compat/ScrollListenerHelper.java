/*
 * Casts a ViewGroup to View.OnScrollChangeListener, which throws ClassCastException unless the
 * view implements that interface; it also forwards digest names to a KeyGenParameterSpec.Builder.
 */
package app.compat;

import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.view.ViewGroup;

public final class ScrollListenerHelper {
    public static View.OnScrollChangeListener asScrollChangeListener(ViewGroup view) {
        return (View.OnScrollChangeListener) view;
    }

    public static void setDigests(KeyGenParameterSpec.Builder builder, String[] digests) {
        builder.setDigests(digests);
    }
}
