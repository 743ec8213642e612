// Stand-in for TUIKit TUIChat's ChatPopActivity (minimalist UI), which is not served: the long-press
// menu of a chat message. Only the action click interface the app's merged listener implements is here.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.messagepopmenu;

public class ChatPopActivity {

    /** One entry of the long-press menu. */
    public static class ChatPopMenuAction {

        /** Called when the entry is tapped. */
        public interface OnClickListener {
            void onClick();
        }
    }
}
