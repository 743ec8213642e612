/*
 * Function0 that returns a ComponentActivity's default creation extras;
 * FirstLoginInfoSelectActivity passes it as the extras source of its MineGeneralViewModel
 * ViewModelLazy.
 */
package com.star.cosmo.main.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider2 extends Lambda implements Function0 {
    public final ComponentActivity $this_defaultViewModelCreationExtras;

    public CreationExtrasProvider2(ComponentActivity componentActivity) {
        super(0);
        this.$this_defaultViewModelCreationExtras = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    
    public final Object invoke() {
        // Fetched at invoke time, so the extras come from the activity as it is when the view
        // model is first created; null throws NullPointerException.
        CreationExtras defaultViewModelCreationExtras = this.$this_defaultViewModelCreationExtras.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
