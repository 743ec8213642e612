/*
 * Reports whether a ViewGroup also implements View.OnScrollChangeListener.
 */
package app.compat;

import android.view.View;
import android.view.ViewGroup;

public final class ScrollChangeChecker {
    public static boolean isScrollChangeListener(ViewGroup view) {
        return view instanceof View.OnScrollChangeListener;
    }
}
