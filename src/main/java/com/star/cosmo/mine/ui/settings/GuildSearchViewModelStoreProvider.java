/*
 * Supplies, as a zero-argument Kotlin function, the activity's ViewModelStore for
 * GuildSearchActivity's view model delegate, read on each call so it reflects the activity at that
 * moment.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuildSearchViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public GuildSearchViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentActivity componentActivity = activity;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        // A null store fails here with NullPointerException rather than later inside the delegate.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
