/*
 * Callable with no arguments that turns off the fragment's pull-to-refresh spinner if it is
 * showing, then returns Unit.
 */
package app.home;

import app.home.binding.HomePartyBinding;

public final class RefreshStopper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PartyHomeFragment fragment;

    public RefreshStopper(PartyHomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The fragment's binding is read fresh on each call.
        if (((HomePartyBinding) fragment.binding).swipeRefresh.isRefreshing()) ((HomePartyBinding) fragment.binding).swipeRefresh.setRefreshing(false);
        return kotlin.Unit.INSTANCE;
    }
}
