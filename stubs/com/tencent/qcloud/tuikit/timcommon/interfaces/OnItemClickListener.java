// Stand-in for com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener (TUIKit
// timcommon, not served): what a chat message row reports clicks to. Only the member the app's
// holders call: a click on a lucky-money (diamond transfer) message, and whether the user sent it.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnItemClickListener {
    void onLuckyMoneyClick(View view, TUIMessageBean messageBean, boolean isSelf);
}
