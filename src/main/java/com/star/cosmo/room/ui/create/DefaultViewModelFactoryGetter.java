package com.star.cosmo.room.ui.create;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import km.a_2;

import lm.l_2;

// Supplies the activity's default ViewModel factory
public final class DefaultViewModelFactoryGetter extends l_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public DefaultViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
