package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import km.Function0;

import l1.CreationExtras;

import lm.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0<CreationExtras> {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
