/*
 * A zero-argument function that returns the default ViewModel CreationExtras of the
 * ComponentActivity it was built with.
 */
package com.star.cosmo.business.ui.noble;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

public final class NobleActivityViewModelExtras extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public NobleActivityViewModelExtras(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final Object invoke() {
        // The extras are read on every invoke call rather than stored, so each call returns what
        // the activity reports at that moment.
        CreationExtras defaultViewModelCreationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
