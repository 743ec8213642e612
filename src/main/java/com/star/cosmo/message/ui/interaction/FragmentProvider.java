/*
 * Zero-argument function that returns the fragment it was built with; it is the innermost link of
 * the fragment's view-model owner chain and is wrapped by the owner supplier.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
