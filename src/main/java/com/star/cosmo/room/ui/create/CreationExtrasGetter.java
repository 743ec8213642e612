/*
 * A zero-argument Kotlin function object that reads the default creation extras from the held
 * activity each time it is invoked, not when the object is built.
 */
package com.star.cosmo.room.ui.create;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the activity's default ViewModel creation extras
public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasGetter(ComponentActivity componentActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
