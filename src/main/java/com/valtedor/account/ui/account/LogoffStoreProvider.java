package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's ViewModelStore, which scopes SmsViewModel to the log-off activity.
 */
public final class LogoffStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LogoffStoreProvider(ComponentActivity componentActivity) {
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
