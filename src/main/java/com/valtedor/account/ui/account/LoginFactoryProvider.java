/*
 * A zero-argument Kotlin lambda that returns the held activity's default ViewModelProvider.Factory
 * each time it is invoked, in the factory-producer form ViewModelLazy accepts; nothing is cached
 * here, so the activity is queried on every call.
 */
package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginFactoryProvider(ComponentActivity componentActivity) {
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
