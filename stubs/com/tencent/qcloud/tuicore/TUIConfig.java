// Stand-in for com.tencent.qcloud.tuicore.TUIConfig (TUIKit tuicore, not served): holds the
// application context, set by ServiceInitializer when the app starts.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }
}
