/*
 * setCornerRadius(float, View) does the work: it installs an outline provider that reads the
 * view's current size whenever the outline is built, and turns on clipping to that outline. Every
 * other method, whether int or float, forwards to it, so the radius is in pixels and the int forms
 * only widen it to float.
 */
package util;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounds a view's corners: clips it to a rounded rectangle of the given radius in px. */
public final class ImageTransform {

    private ImageTransform() {
    }

    public static void setCornerRadius(float radius, View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Reading the width and height here, rather than when the provider is installed,
                // keeps the rounding correct after the view is laid out or resized.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipping, the outline only shapes the shadow; with it, the view's content is cut
        // to the rounded shape.
        view.setClipToOutline(true);
    }

    public static void setCornerRadius(int radius, View view) {
        setCornerRadius((float) radius, view);
    }

    public static void apply(int radius, View view) {
        setCornerRadius(radius, view);
    }

    public static void apply(float radius, View view) {
        setCornerRadius(radius, view);
    }

    public static void applyRadius(int radius, View view) {
        setCornerRadius(radius, view);
    }

    public static void setRadius(int radius, View view) {
        setCornerRadius(radius, view);
    }

    public static void round(int radius, View view) {
        setCornerRadius(radius, view);
    }

    public static void round(float radius, View view) {
        setCornerRadius(radius, view);
    }

    public static void roundCorners(int radius, View view) {
        setCornerRadius(radius, view);
    }

    public static void setRoundCorners(int radius, View view) {
        setCornerRadius(radius, view);
    }
}
