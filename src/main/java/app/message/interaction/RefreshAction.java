package app.message.interaction;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.message.ui.interaction.InteractionFragment;

/** Pull-to-refresh of an interaction-message list (kind 2): reloads it from its first page. */
public final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    public final InteractionFragment fragment;
    public final int kind;

    public RefreshAction(InteractionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        fragment.loadData();
    }
}
