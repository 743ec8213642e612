/*
 * Supplies the view model creation extras of one ComponentActivity on demand, as a Kotlin
 * Function0 that can serve as the extras source of a lazily built view model.
 */
package com.star.cosmo.main.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_defaultViewModelCreationExtras;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_defaultViewModelCreationExtras = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    
    public final Object invoke() {
        // Read at invoke time rather than in the constructor, so nothing is asked of the activity
        // until a view model is actually created; a null result throws NullPointerException.
        CreationExtras defaultViewModelCreationExtras = this.$this_defaultViewModelCreationExtras.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
