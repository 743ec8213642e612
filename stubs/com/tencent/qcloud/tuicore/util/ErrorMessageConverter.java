// Stand-in for com.tencent.qcloud.tuicore.util.ErrorMessageConverter (TUIKit tuicore, not served).
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    /** The real one swaps in a localised text for known IM codes; here the SDK's own text stays. */
    public static String convertIMError(int code, String msg) {
        return msg;
    }
}
