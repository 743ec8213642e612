/*
 * Zero-argument function returning the activity's default ViewModel creation extras, read each
 * time invoke runs rather than at construction.
 */
package com.star.cosmo.business.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public CreationExtrasLambda(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
