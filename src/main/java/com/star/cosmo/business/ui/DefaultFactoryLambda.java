/*
 * Zero-argument function returning the activity's default ViewModelProvider factory, fetched
 * freshly on every invoke.
 */
package com.star.cosmo.business.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryLambda(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final Object invoke() {
        ViewModelProvider.Factory result = activity.getDefaultViewModelProviderFactory();
        // If the getter returns null, this throws a NullPointerException naming
        // defaultViewModelProviderFactory rather than passing null on.
        Intrinsics.checkNotNullExpressionValue(result,
                                               "defaultViewModelProviderFactory");
        return result;
    }
}
