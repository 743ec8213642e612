/*
 * Wraps an activity in a no-argument Kotlin function. Each call reads that activity's default
 * CreationExtras anew and returns them. A Kotlin non-null check runs first, so a null value throws
 * instead of being returned.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelCreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelCreationExtrasGetter(ComponentActivity activity) {
        // Passes arity 0 to Lambda, which matches the no-argument Function0 this class implements.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
