/*
 * Returns the wrapped activity's default view-model creation extras each time it is invoked.
 * RealNameAuthenticationActivity hands it to ViewModelLazy as the extras producer, so the extras
 * are read only when SettingsViewModel is first built.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity $activity;

    public CreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = this.$activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
