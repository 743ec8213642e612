/*
 * Gives the captured activity's ViewModelStore to the ViewModelLazy in
 * FirstLoginInfoSelectActivity, which keeps its MineGeneralViewModel there.
 */
package com.star.cosmo.main.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider2 extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModelStore;

    public ViewModelStoreProvider2(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModelStore = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    
    public final Object invoke() {
        // The store is requested only when that lazy view model is first read, not while the
        // activity is being constructed.
        ViewModelStore viewModelStore = this.$this_viewModelStore.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
