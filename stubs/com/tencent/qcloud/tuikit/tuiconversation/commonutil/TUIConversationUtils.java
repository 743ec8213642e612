// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationUtils (TUIKit
// tuiconversation, not served).
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

public class TUIConversationUtils {
    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static void callbackOnError(IUIKitCallback<?> callback, String module, int errCode, String desc) {
        if (callback != null) {
            callback.onError(module, errCode, desc);
        }
    }
}
