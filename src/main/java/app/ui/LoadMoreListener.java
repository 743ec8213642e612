/*
 * Handles load-more for a FansFragment by moving to the next page and reloading the fans list.
 */
package app.ui;

public final class LoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

	public final FansFragment fragment;	

	public LoadMoreListener(FansFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLoadMore() {
		int initialOffset = 0;
		FansFragment fragment = this.fragment;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
		FansFragment fansFragment = fragment;
		// The page is raised before loadFans runs, so page 1 becomes 2 for this request.
		fansFragment.page++;
		fansFragment.loadFans();
	}
}
