// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog (TUIKit
// tuiconversation, not served).
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.util.Log;

public class TUIConversationLog {
    public static void i(String tag, String msg) {
        Log.i("TUIConversation-" + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e("TUIConversation-" + tag, msg);
    }
}
