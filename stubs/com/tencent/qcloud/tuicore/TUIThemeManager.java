// Stand-in for com.tencent.qcloud.tuicore.TUIThemeManager (TUIKit tuicore, not served): only the
// locale, which follows the app's configuration.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import java.util.Locale;

public class TUIThemeManager {
    private static final TUIThemeManager INSTANCE = new TUIThemeManager();

    public static TUIThemeManager getInstance() {
        return INSTANCE;
    }

    public Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
