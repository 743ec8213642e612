/*
 * Advances RelationshipFragment's paging when its load-more module asks for more rows, then
 * requests that page.
 */
package app.ui;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class RelationshipLoadMoreListener implements OnLoadMoreListener {
    public final RelationshipFragment relationshipFragment;

    public RelationshipLoadMoreListener(RelationshipFragment relationshipFragment) {
        this.relationshipFragment = relationshipFragment;
    }

    @Override
    public final void onLoadMore() {
        int i = RelationshipFragment.FIRST_PAGE;
        RelationshipFragment relationshipFragment = this.relationshipFragment;
        Intrinsics.checkNotNullParameter(relationshipFragment, "this$0");
        // Incrementing first makes requestPage, whose lambda reads page when it runs, ask for the
        // next page, for example 2 after 1.
        relationshipFragment.page++;
        relationshipFragment.requestPage();
    }
}
