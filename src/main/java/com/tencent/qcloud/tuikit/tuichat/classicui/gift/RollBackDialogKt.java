/*
 * Static helpers that show a RollBackDialog under the tag "CommonAlertDialog", through either the
 * activity's support fragment manager or the fragment's parent manager.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class RollBackDialogKt {

    public static final void showDialog(RollBackDialog receiver, FragmentActivity activity) {
        receiver.show(activity.getSupportFragmentManager(), "CommonAlertDialog");
    }

    public static final void showDialog(RollBackDialog receiver, Fragment fragment) {
        receiver.show(fragment.getParentFragmentManager(), "CommonAlertDialog");
    }
}
