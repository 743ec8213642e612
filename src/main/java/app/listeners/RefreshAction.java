package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.VisitorsFragment;

/**
 * Pull-to-refresh of a paged list; kind selects the screen. Kind 2: the visitors tab reloads from
 * its first page.
 */
public final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        if (kind == 2) {
            VisitorsFragment fragment = (VisitorsFragment) target;
            fragment.page = 1;
            fragment.loadVisitors();
        }
    }
}
