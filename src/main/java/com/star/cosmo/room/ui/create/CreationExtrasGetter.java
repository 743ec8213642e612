package com.star.cosmo.room.ui.create;

import androidx.activity.ComponentActivity;

import km.a_2;

import lm.l_2;

// Supplies the activity's default ViewModel creation extras
public final class CreationExtrasGetter extends l_2 implements a_2 {
    public final ComponentActivity activity;

    public CreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        l1.a_2 defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
