// Stand-in for me.jessyan.autosize.AutoSizeCompat (AndroidAutoSize, not served here): rescales the
// given resources so that the design width fills the screen width. Does nothing until
// AutoSizeConfig knows a design width.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int designWidth = config.getDesignWidthInDp();
        if (designWidth <= 0 || config.getInitDensity() <= 0) return;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.widthPixels / (float) designWidth;
        float scaledDensity = density * (config.getInitScaledDensity() / config.getInitDensity());
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
