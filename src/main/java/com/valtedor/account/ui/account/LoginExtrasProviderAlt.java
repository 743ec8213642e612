/*
 * A zero-argument Kotlin lambda identical in behaviour to LoginExtrasProvider: each invoke asks
 * the held activity for its default ViewModel CreationExtras, which fits the extras producer a
 * ViewModelLazy expects.
 */
package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginExtrasProviderAlt extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginExtrasProviderAlt(ComponentActivity componentActivity) {
        // Arity 0 passed to Lambda matches Function0.
        super(0);
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentActivity componentActivity = this.activity;
        CreationExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
