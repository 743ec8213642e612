/*
 * Pull-to-refresh callback for GuildFeedFragment that restarts loading from the first page.
 */
package app.guild;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final GuildFeedFragment fragment;

    public SwipeRefreshHandler(GuildFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        int firstPage = GuildFeedFragment.FIRST_PAGE;
        GuildFeedFragment feedFragment = this.fragment;
        Intrinsics.checkNotNullParameter(feedFragment, "this$0");
        // The page is reset to 1 before fetching, so the result replaces the feed instead of being
        // appended.
        feedFragment.pageNum = 1;
        // Clears any in-progress load-more state so the footer does not stay loading during the
        // refresh.
        feedFragment.adapter.getLoadMoreModule().loadMoreComplete();
        feedFragment.loadFeeds();
    }
}
