/*
 * A zero-argument function returning the held activity's default ViewModelProvider.Factory, used
 * as the factory producer in AdolescentModelActivity's ViewModelLazy. The activity is read on
 * every invoke, and a null factory fails the not-null check with an exception.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdolescentModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity $this_viewModels;

    public AdolescentModelFactoryProvider(ComponentActivity componentActivity) {
        // Arity 0 matches the Function0 contract, since invoke takes no arguments.
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
