/*
 * Function0 that fetches the default ViewModelProvider.Factory of the ComponentActivity it
 * captures, for code that wants the factory only when a view model is built.
 */
package com.star.cosmo.main.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_defaultViewModelProviderFactory;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_defaultViewModelProviderFactory = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    
    public final Object invoke() {
        // Looked up on every call rather than cached; if the activity returns null, the check
        // throws NullPointerException naming defaultViewModelProviderFactory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_defaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
