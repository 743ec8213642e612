/*
 * A zero-argument Kotlin lambda with the same body as LoginStoreProvider: each invoke returns the
 * held activity's ViewModelStore, usable as the store producer of a ViewModelLazy.
 */
package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginStoreProviderAlt extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginStoreProviderAlt(ComponentActivity componentActivity) {
        // Arity 0 passed to Lambda matches Function0.
        super(0);
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentActivity componentActivity = this.activity;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        return viewModelStore;
    }
}
