/*
 * Wraps an activity in a no-argument Kotlin function. Each call reads that activity's default
 * ViewModelProvider.Factory and returns it. A Kotlin non-null check runs first, so a null factory
 * throws instead of being returned.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelProviderFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelProviderFactoryGetter(ComponentActivity activity) {
        // Arity 0 tells Lambda that invoke takes no arguments, as Function0 requires.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
