/*
 * Supplies the view-model store of the owner held by the shared Lazy, resolving that owner on
 * first use. As a result, the view model is kept in that owner's store and found there on later
 * lookups.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner$delegate;

    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner$delegate = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) lazyOwner$delegate.getValue()).getViewModelStore();
    }
}
