/*
 * Zero-argument function returning the activity's ViewModelStore, read at each invoke.
 */
package com.star.cosmo.business.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreLambda(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final Object invoke() {
        ViewModelStore result = activity.getViewModelStore();
        // A null store raises a NullPointerException naming viewModelStore instead of being
        // returned.
        Intrinsics.checkNotNullExpressionValue(result,
                                               "viewModelStore");
        return result;
    }
}
