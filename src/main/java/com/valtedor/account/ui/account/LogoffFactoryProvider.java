package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's default ViewModel factory for the lazy SmsViewModel in
 * LogoffAccountActivity.
 */
public final class LogoffFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LogoffFactoryProvider(ComponentActivity componentActivity) {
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
