/*
 * Supplier of the activity's default CreationExtras, which ViewModelLazy hands to the factory when
 * it creates the view model; like its two siblings, it defers every lookup until the view model is
 * first read.
 */
package com.star.cosmo.common.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportActivity$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ReportActivity$special$$inlined$viewModels$default$3(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
