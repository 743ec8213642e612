/*
 * Requests the next page of a room's online users when the list's load-more fires, passing the
 * fragment's room id and current page counter.
 */
package room.rank;

import com.star.cosmo.room.ui.rank.RankViewModel;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class RankLoadMoreListener implements OnLoadMoreListener {
    public final RoomRankFragment val$this$0;

    public RankLoadMoreListener(RoomRankFragment roomRankFragment) {
        this.val$this$0 = roomRankFragment;
    }

    @Override
    public final void onLoadMore() {
        int i = RoomRankFragment.DEFAULT_OFFSET;
        RoomRankFragment this$0 = this.val$this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RankViewModel rankViewModel = this$0.getRankViewModel();
        // page is advanced by the fragment's observer after each result that is not marked ended.
        rankViewModel.loadOnlineUsers(this$0.getRoomId(), this$0.page, 2);
    }
}
