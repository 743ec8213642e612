/*
 * A zero-argument Kotlin function object that returns the held activity's ViewModel store. The
 * store is read fresh on each invoke call.
 */
package com.star.cosmo.room.ui.create;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the activity's ViewModel store
public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = componentActivity;
    }
}
