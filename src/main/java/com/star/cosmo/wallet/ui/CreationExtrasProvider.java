/*
 * Hands an activity's default ViewModel creation extras to a lazy ViewModel holder as a
 * zero-argument Kotlin function, with a null check before the value is returned.
 */
package com.star.cosmo.wallet.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        CreationExtras it = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(it, "this.defaultViewModelCreationExtras");
        return it;
    }

    public CreationExtrasProvider(ComponentActivity activity) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.activity = activity;
    }
}
