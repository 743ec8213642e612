/*
 * Obtains a StaticLayout.Builder for source, always starting at index 0 and ending at end.
 */
package app.compat;

import android.text.StaticLayout;
import android.text.TextPaint;

public final class StaticLayoutBuilderHelper {
    public static StaticLayout.Builder obtainBuilder(CharSequence source, int end, TextPaint textPaint, int width) {
        return StaticLayout.Builder.obtain(source, 0, end, textPaint, width);
    }
}
