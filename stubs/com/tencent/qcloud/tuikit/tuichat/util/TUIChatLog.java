// Stand-in for com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog (TUIKit tuichat, not served).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void e(String tag, String msg) {
        Log.e("TUIChat-" + tag, msg);
    }
}
