/*
 * Function0 that supplies an activity's default CreationExtras on each call;
 * ApplyCreateGuildActivity hands it to ViewModelLazy as the extras source.
 */
package com.star.cosmo.mine.ui.guild;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtrasGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ExtrasGetter(final ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Read at call time rather than in the constructor, since the lazy calls this only when
        // the view model is first needed.
        final CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
