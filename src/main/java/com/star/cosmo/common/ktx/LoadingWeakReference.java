/*
 * Wraps a LoadingFragmentDialog in a weak reference, but also copies it into a strong field the
 * first time get or show sees it. After that, get returns the weak referent while it is present
 * and the stored copy otherwise, so show and dismiss keep reaching the dialog. onDestroy only
 * triggers that copying.
 */
package com.star.cosmo.common.ktx;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingWeakReference extends WeakReference<LoadingFragmentDialog> {

    private LoadingFragmentDialog loadingFragmentDialog;

    public LoadingWeakReference(LoadingFragmentDialog loadingFragmentDialog) {
        super(loadingFragmentDialog);
        Intrinsics.checkNotNullParameter(loadingFragmentDialog, "loadingFragmentDialog");
    }

    public final void dismiss() {

        LoadingFragmentDialog loadingDialog = this.get();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void show() {
        LoadingFragmentDialog loadingDialog = this.get();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        if (loadingFragmentDialog == null && loadingDialog != null) {
            this.loadingFragmentDialog = loadingDialog;
        }

    }

    public final void onDestroy() {

        this.get();

    }

    @Override
    public LoadingFragmentDialog get() {

        LoadingFragmentDialog dialog = super.get();


        if (loadingFragmentDialog == null && dialog != null) {
            this.loadingFragmentDialog = dialog;
        }

        // Reached only once the weak referent is cleared. The stored field then stands in, or null
        // if nothing was copied before.
        if (dialog == null) {
            dialog = loadingFragmentDialog != null ? loadingFragmentDialog : null;
        }
        return dialog;
    }


}
