/*
 * Load-more handler for the guild data list that moves to the next page and fetches it.
 */
package app.guild;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class LoadMoreListener2 implements OnLoadMoreListener {
    public final GuildDataFragment fragment;

    public LoadMoreListener2(GuildDataFragment guildDataFragment) {
        this.fragment = guildDataFragment;
    }

    @Override
    public final void onLoadMore() {
        int index = 0;
        GuildDataFragment guildDataFragment = this.fragment;
        Intrinsics.checkNotNullParameter(guildDataFragment, "this$0");
        // The page is incremented before fetching, so fetchMembers asks for the new page; for
        // example, page 2 becomes page 3.
        guildDataFragment.page++;
        guildDataFragment.fetchMembers();
    }
}
