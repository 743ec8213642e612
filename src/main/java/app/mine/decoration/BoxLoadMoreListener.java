/*
 * Load-more listener of a MyBoxFragment's list: each time the adapter asks for the next page, the
 * fragment's loadBoxData runs.
 */
package app.mine.decoration;

public final class BoxLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final MyBoxFragment fragment;

    public BoxLoadMoreListener(MyBoxFragment myBoxFragment) {
        this.fragment = myBoxFragment;
    }

    @Override
    public final void onLoadMore() {
        MyBoxFragment.Companion companion = MyBoxFragment.companion;
        MyBoxFragment fragment = this.fragment;

        fragment.loadBoxData();
    }
}
