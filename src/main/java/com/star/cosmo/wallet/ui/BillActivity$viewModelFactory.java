/*
 * Returns the held activity's default ViewModelProvider factory each time it is invoked.
 * BillActivity gives an instance to ViewModelLazy as its factory producer, so the factory is
 * fetched only when WalletViewModel is first requested rather than when the activity is built.
 */
package com.star.cosmo.wallet.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BillActivity$viewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;
    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = this.activity;
        ViewModelProvider.Factory defaultViewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public BillActivity$viewModelFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
