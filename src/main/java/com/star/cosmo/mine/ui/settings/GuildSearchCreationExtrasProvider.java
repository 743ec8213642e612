/*
 * Supplies, as a zero-argument Kotlin function, the activity's default CreationExtras;
 * GuildSearchActivity's constructor creates one for a view model delegate, and each call reads the
 * extras afresh rather than caching them.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuildSearchCreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public GuildSearchCreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentActivity componentActivity = activity;
        CreationExtras extras = componentActivity.getDefaultViewModelCreationExtras();
        // Throws NullPointerException naming the property if the platform returns null.
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }
}
