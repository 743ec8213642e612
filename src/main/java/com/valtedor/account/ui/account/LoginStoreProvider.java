/*
 * A zero-argument Kotlin lambda that returns the held activity's ViewModelStore when invoked, the
 * store-producer form ViewModelLazy takes, so a ViewModel built through it is kept in that
 * activity's store.
 */
package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginStoreProvider(ComponentActivity componentActivity) {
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
