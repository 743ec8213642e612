/*
 * Supplies the activity's ViewModelStore to the notice screen's ViewModelLazy, so
 * NoticeMessageViewModel is cached per activity and later lookups return the same instance. The
 * null check fails at once if the activity has no store.
 */
package com.star.cosmo.message.ui.notice;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public StoreProvider(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
