/*
 * Owner producer for SquareFragment's view model: it returns the fragment it was built with, so
 * the fragment itself owns the view model store.
 */
package app.square.coroutines;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SquareFragment$special$$inlined$viewModels$default$5 extends Lambda implements Function0 {
    public final Fragment fragment;

    public SquareFragment$special$$inlined$viewModels$default$5(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
