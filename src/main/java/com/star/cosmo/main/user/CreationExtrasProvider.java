/*
 * Lazily yields a ComponentActivity's default view model creation extras as a Kotlin Function0;
 * the same activity is held for the object's lifetime.
 */
package com.star.cosmo.main.user;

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
        // Nothing is read from the activity until invoke runs; a null result throws
        // NullPointerException with the property name in the message.
        CreationExtras defaultViewModelCreationExtras = this.$this_defaultViewModelCreationExtras.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
