// Stand-in for com.tencent.qcloud.tuicore.TUILogin (TUIKit tuicore, not served).
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMManager;

public class TUILogin {
    /** The user logged in to IM, or null. */
    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }
}
