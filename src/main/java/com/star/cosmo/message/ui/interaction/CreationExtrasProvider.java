/*
 * Supplies the creation extras used when the fragment's view model is built, reading them from the
 * same lazily resolved owner that the store and factory suppliers use.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner$delegate;

    public CreationExtrasProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner$delegate = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) lazyOwner$delegate.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // An owner without default factory support gets CreationExtras.Empty instead of null, so
        // the view-model lazy always receives a non-null extras object.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
