/*
 * Function0 returning the ViewModelStore of the ComponentActivity it was built with, where that
 * activity's view models are kept across configuration changes.
 */
package com.star.cosmo.main.user;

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
        // Read per call; a null store throws NullPointerException through the check.
        ViewModelStore viewModelStore = this.$this_viewModelStore.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
