/*
 * Scroll listener for the recommend list that waits until scrolling stops, then loads the visible
 * avatars after a delay.
 */
package app.square.coroutines;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

public final class CommentScrollListener extends RecyclerView.OnScrollListener {
    public final SquareRecommendFragment owner;

    public CommentScrollListener(SquareRecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so work starts only when the list comes to
        // rest.
        if (newState == 0) {
            SquareRecommendFragment squareRecommendFragment = this.owner;
            // Clearing every pending callback and message on the handler first debounces stops: of
            // several idle events within one second, only the last one triggers
            // loadVisibleAvatars, 1000 ms later.
            squareRecommendFragment.getHandler().removeCallbacksAndMessages((Object) null);
            squareRecommendFragment.getHandler().postDelayed(squareRecommendFragment::loadVisibleAvatars, 1000);
        }
    }
}
