// Stand-in for me.jessyan.autosize.AutoSizeConfig (AndroidAutoSize, not served here): the design
// width the screen is scaled to, read from the manifest's "design_width_in_dp" meta-data.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private int designWidthInDp;
    private float initDensity = -1;
    private float initScaledDensity;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the design width from the application's meta-data and keeps the system density. */
    public AutoSizeConfig init(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initScaledDensity = metrics.scaledDensity;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) designWidthInDp = meta.getInt("design_width_in_dp", 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return this;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public float getInitDensity() {
        return initDensity;
    }

    public float getInitScaledDensity() {
        return initScaledDensity;
    }
}
