/*
 * Supplier of the activity's ViewModelStore for ViewModelLazy, so the view model lives in, and is
 * shared through, ReportActivity's own store.
 */
package com.star.cosmo.common.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportActivity$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        // getViewModelStore throws IllegalStateException if the activity is not yet attached to
        // its application, so this must not be invoked from the activity's constructor.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ReportActivity$special$$inlined$viewModels$default$2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
