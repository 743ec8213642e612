/*
 * Supplies, as a zero-argument Kotlin function, the activity's default ViewModelProvider.Factory
 * for GuildSearchActivity's view model delegate; the factory is read anew on each call, not
 * stored.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuildSearchDefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public GuildSearchDefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentActivity componentActivity = activity;
        ViewModelProvider.Factory factory = componentActivity.getDefaultViewModelProviderFactory();
        // A null factory fails here with a NullPointerException naming the property.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
