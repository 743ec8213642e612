/*
 * Holds a LoadingDialog only weakly, so callers can show or dismiss it without keeping it alive.
 * Once the dialog has been collected, show and dismiss do nothing.
 */
package com.star.cosmo.common.ktx;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class DialogWeakReference extends WeakReference<LoadingDialog> {

    public DialogWeakReference(LoadingDialog loadingDialog) {
        super(loadingDialog);
        Intrinsics.checkNotNullParameter(loadingDialog, "loadingDialog");
    }

    public final void dismiss() {

        LoadingDialog loadingDialog = this.get();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void show() {
        LoadingDialog loadingDialog = this.get();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

}
