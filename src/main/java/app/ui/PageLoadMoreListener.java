package app.ui;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadMoreListener implements OnLoadMoreListener {
    public final RelationshipFragment2 fragment;

    public PageLoadMoreListener(RelationshipFragment2 relationshipFragment2) {
        this.fragment = relationshipFragment2;
    }

    @Override
    public final void onLoadMore() {
        int i = RelationshipFragment2.DEFAULT_INDEX;
        RelationshipFragment2 relationshipFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(relationshipFragment2, "this$0");
        // Increments the page before fetching, so the response is treated as a later page.
        relationshipFragment2.page++;
        relationshipFragment2.fetchPage();
    }
}
