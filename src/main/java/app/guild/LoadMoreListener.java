/*
 * Load-more callback for GuildFeedFragment that moves to the next page and fetches it.
 */
package app.guild;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final GuildFeedFragment fragment;

    public LoadMoreListener(GuildFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        int firstPage = GuildFeedFragment.FIRST_PAGE;
        GuildFeedFragment feedFragment = this.fragment;
        Intrinsics.checkNotNullParameter(feedFragment, "this$0");
        // The page number is incremented before loadFeeds, so the fetch asks for the next page;
        // for example, page 2 becomes 3.
        feedFragment.pageNum++;
        feedFragment.loadFeeds();
    }
}
