package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import room.rank.GuardianPageFragment;

/**
 * Pull-to-refresh of the guardian board: loads the board again; its observer stops the spinner
 * when the list arrives.
 */
public final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    public final GuardianPageFragment fragment;

    public RefreshAction(GuardianPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.rankViewModel.getValue().loadGuardian(1, fragment.roomId.getValue(), 1);
    }
}
