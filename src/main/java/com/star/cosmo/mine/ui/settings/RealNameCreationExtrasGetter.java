/*
 * Returns the wrapped activity's default view-model creation extras on each call. This is the
 * extras producer a ViewModelLazy takes alongside a store and a factory producer; RealNameActivity
 * builds one from its constructor with itself as the activity.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RealNameCreationExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity $activity;

    public RealNameCreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = this.$activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
