package app.guild;

import androidx.fragment.app.Fragment;

import km.Function0;
import lm.Lambda;

/**
 * Returns the fragment itself as the lazy view model owner source.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
