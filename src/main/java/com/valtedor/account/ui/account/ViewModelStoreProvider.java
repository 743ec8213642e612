/*
 * Zero-argument function that returns the ViewModelStore of the activity it holds, giving
 * ViewModelLazy in ChangeMobileActivity the store the view model is kept in across configuration
 * changes.
 */
package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ViewModelStoreProvider(ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.$activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
