/*
 * Stops the home screen's pull-to-refresh spinner. HomeFragment runs it on each non-null quick
 * list emission, and it always returns Unit.
 */
package app.home;

import app.base.BaseFragment;
import app.home.binding.HomePartyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshStopAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment fragment;

    public RefreshStopAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        int DEFAULT_TAB = HomeFragment.DEFAULT_TAB;

        BaseFragment fragment = this.fragment;
        // The spinner is only switched off when it is currently showing.
        if (((HomePartyBinding) fragment.binding).swipeRefresh.isRefreshing()) {
            ((HomePartyBinding) fragment.binding).swipeRefresh.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
