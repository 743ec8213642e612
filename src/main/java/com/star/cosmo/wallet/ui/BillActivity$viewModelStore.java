/*
 * Returns the held activity's ViewModelStore when invoked. BillActivity hands it to ViewModelLazy
 * as the store producer, so WalletViewModel is kept in, and shared through, that activity's own
 * store.
 */
package com.star.cosmo.wallet.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BillActivity$viewModelStore extends Lambda implements Function0 {
    public final ComponentActivity activity;
    @Override
    public final Object invoke() {
        ViewModelStore res = this.activity.getViewModelStore();
        return res;
    }

    public BillActivity$viewModelStore(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
