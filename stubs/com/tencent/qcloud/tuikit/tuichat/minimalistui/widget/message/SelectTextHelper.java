// Stand-in for TUIKit TUIChat's SelectTextHelper (minimalist UI), which is not served: the text
// selection helper of a chat bubble. Only the member the app's merged click listener calls is here.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message;

import android.view.View;

public class SelectTextHelper {

    /** Whether a selection is shown on the bubble's text. */
    public boolean selecting;

    /** A tap on the bubble's text: ends the selection. */
    public static void b(SelectTextHelper helper, View view) {
        helper.selecting = false;
    }
}
