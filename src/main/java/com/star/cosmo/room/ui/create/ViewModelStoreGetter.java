package com.star.cosmo.room.ui.create;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import km.a_2;

import lm.l_2;

// Supplies the activity's ViewModel store
public final class ViewModelStoreGetter extends l_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
