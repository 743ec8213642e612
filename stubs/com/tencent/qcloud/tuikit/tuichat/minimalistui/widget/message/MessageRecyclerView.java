// Stand-in for TUIKit TUIChat's MessageRecyclerView (minimalist UI), which is not served: the message
// list of a chat. Only the member the app's merged pop-menu listener calls is here.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class MessageRecyclerView {

    /** The message whose long-press menu action was chosen last. */
    public TUIMessageBean actionMessage;

    /** A long-press menu action chosen for a message: the list keeps it as the message acted on. */
    public static void c(MessageRecyclerView view, TUIMessageBean message) {
        view.actionMessage = message;
    }
}
