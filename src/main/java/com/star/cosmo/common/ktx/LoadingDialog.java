/*
 * A plain Dialog bound to an activity that also clears its window background after each dismiss.
 * It keeps the activity passed in and exposes it through getActivity.
 */
package com.star.cosmo.common.ktx;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends Dialog {

    private final Activity activity;

    public LoadingDialog(Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void dismiss() {
        super.dismiss();

        // Clearing the background runs after super.dismiss, so the window is already hidden when
        // its drawable is dropped.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
        }
    }

    public final Activity getActivity() {
        return this.activity;
    }
}
