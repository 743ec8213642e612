/*
 * Hands an activity's default ViewModel factory to a lazy ViewModel holder as a zero-argument
 * Kotlin function, with a null check before the factory is returned.
 */
package com.star.cosmo.wallet.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory it = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(it, "defaultViewModelProviderFactory");
        return it;
    }

    public DefaultFactoryProvider(ComponentActivity activity) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.activity = activity;
    }
}
