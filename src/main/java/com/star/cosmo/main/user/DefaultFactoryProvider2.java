/*
 * Supplies the captured activity's default ViewModelProvider.Factory; FirstLoginInfoSelectActivity
 * gives it to the ViewModelLazy that builds its MineGeneralViewModel.
 */
package com.star.cosmo.main.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider2 extends Lambda implements Function0 {
    public final ComponentActivity $this_defaultViewModelProviderFactory;

    public DefaultFactoryProvider2(ComponentActivity componentActivity) {
        super(0);
        this.$this_defaultViewModelProviderFactory = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    
    public final Object invoke() {
        // That ViewModelLazy asks for the factory only when the view model is first read, so it is
        // not requested while the activity is still being constructed.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_defaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
