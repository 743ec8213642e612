/*
 * Returns the fragment it holds; StoreOwnerGetter calls it and casts the result to
 * ViewModelStoreOwner.
 */
package room.rank;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerGetter(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
