/*
 * Pull-to-refresh handler for two fragments, selected by type. Type 0 restarts the fans list at
 * page 1 and reloads it. Any other type restarts a RoomRankFragment at page 1 and reloads its
 * online users.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.BaseVmFragment;
import room.rank.RoomRankFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	@Override
	public final void onRefresh() {
		switch(this.type) {
		case 0: {
			FansFragment fragment = (FansFragment) this.target;
			int initialOffset = 0;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
			com.chad.library.adapter.base.BaseQuickAdapter adapter = fragment.adapter;
			com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
			// Load-more is turned off and any pending load-more is marked complete before
			// reloading, so a paging request cannot run alongside the refresh.
			loadMoreModule.setEnableLoadMore(false);
			fragment.page = 1;
			loadMoreModule = adapter.getLoadMoreModule();
			loadMoreModule.loadMoreComplete();
			fragment.loadFans();
			break;
		}
		default: {
			RoomRankFragment rankFragment = (RoomRankFragment) this.target;
			int defaultOffset = RoomRankFragment.DEFAULT_OFFSET;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rankFragment, "this$0");
			rankFragment.page = 1;
			// Requests page 1 for the current room; the third argument is passed as the literal 2.
			rankFragment.getRankViewModel().loadOnlineUsers(rankFragment.getRoomId(), rankFragment.page, 2);
			break;
		}
		}
	}

	public final int type;
	/**
	 * Declared as BaseVmFragment; each branch casts it to the concrete fragment that matches type.
	 */
	public final BaseVmFragment target;

	public RefreshListener(BaseVmFragment target, int type) {
		super();
		this.type = type;
		this.target = target;
	}

}
