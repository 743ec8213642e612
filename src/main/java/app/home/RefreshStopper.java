package app.home;

import app.home.binding.HomePartyBinding;

/**
 * Ends the swipe refresh animation if it is still running.
 */
public final class RefreshStopper extends lm.l_2 implements km.a_2 {
    public final PartyHomeFragment fragment;

    public RefreshStopper(PartyHomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (((HomePartyBinding) fragment.binding).swipeRefresh.d) ((HomePartyBinding) fragment.binding).swipeRefresh.setRefreshing(false);
        return xl.n_2.a;
    }
}
