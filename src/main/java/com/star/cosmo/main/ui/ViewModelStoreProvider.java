/*
 * Hands out a ComponentActivity's ViewModelStore on demand through the Kotlin Function0 interface,
 * so a lazy view model can find where its instance is kept.
 */
package com.star.cosmo.main.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModelStore;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModelStore = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    
    public final Object invoke() {
        // ComponentActivity throws IllegalStateException if its store is requested before the
        // activity is attached to its Application, so invoke only after that point.
        ViewModelStore viewModelStore = this.$this_viewModelStore.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
