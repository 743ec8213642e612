/*
 * Swipe-to-refresh handler for the guild data list that restarts paging from the first page and
 * fetches members again.
 */
package app.guild;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class GuildRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GuildDataFragment fragment;

    public GuildRefreshListener(GuildDataFragment guildDataFragment) {
        this.fragment = guildDataFragment;
    }

    @Override
    public final void onRefresh() {
        int index = 0;
        GuildDataFragment guildDataFragment = this.fragment;
        Intrinsics.checkNotNullParameter(guildDataFragment, "this$0");
        // The page is reset before fetching so that fetchMembers asks for page 1; for example,
        // after pages 1 to 3 have loaded, a pull reloads page 1.
        guildDataFragment.page = 1;
        // Clears any in-progress load-more state, so loading more works again after the refresh.
        guildDataFragment.adapter.getLoadMoreModule().loadMoreComplete();
        guildDataFragment.fetchMembers();
    }
}
