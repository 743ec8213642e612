// Stand-in for com.tencent.liteav.trtcvoiceroom.ui.utils.Utils (TUIKit voice-room module, not
// served): only the member the app calls.
package com.tencent.liteav.trtcvoiceroom.ui.utils;

import android.app.Activity;
import android.content.Context;

public class Utils {
    /** False for a null context or a finishing or destroyed activity, where Glide must not load. */
    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }
}
