/*
 * Sets the text alignment on a StaticLayout.Builder.
 */
package app.compat;

import android.text.Layout;
import android.text.StaticLayout;

public final class StaticLayoutAlignmentHelper {
    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }
}
