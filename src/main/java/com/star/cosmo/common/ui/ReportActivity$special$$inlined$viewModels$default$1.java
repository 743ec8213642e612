/*
 * Supplier that ViewModelLazy calls for the factory of ReportActivity's view model; it returns the
 * activity's default ViewModelProvider.Factory.
 */
package com.star.cosmo.common.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportActivity$special$$inlined$viewModels$default$1 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ReportActivity$special$$inlined$viewModels$default$1(ComponentActivity activity) {
        // The arity is 0 to match Function0, and the activity is kept so the factory is looked up
        // only when invoke runs, not when this object is built.
        super(0);
        this.activity = activity;
    }
}
