/*
 * A zero-argument Kotlin lambda with the same body as LoginFactoryProvider: each invoke returns
 * the held activity's default ViewModelProvider.Factory, suitable as the factory producer of a
 * ViewModelLazy, with the activity queried on every call.
 */
package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginFactoryProviderAlt extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginFactoryProviderAlt(ComponentActivity componentActivity) {
        // Arity 0 passed to Lambda matches Function0.
        super(0);
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentActivity componentActivity = this.activity;
        ViewModelProvider.Factory defaultViewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
