/*
 * Returns the held activity's default ViewModel creation extras each time it is called.
 * BillActivity passes one to ViewModelLazy as its extras producer, so the extras are read only
 * when the view model is first needed.
 */
package com.star.cosmo.wallet.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class BillActivity$viewModelExtras extends Lambda implements Function0 {
    public final ComponentActivity activity;
    @Override
    public final Object invoke() {
        CreationExtras res = this.activity.getDefaultViewModelCreationExtras();
        return res;
    }
    public BillActivity$viewModelExtras(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
