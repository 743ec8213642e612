package app.square.coroutines;

import androidx.recyclerview.widget.RecyclerView;

import app.task.FloatWindowShowTask;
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
        if (newState == 0) {
            SquareRecommendFragment squareRecommendFragment = this.owner;
            squareRecommendFragment.mainHandler.removeCallbacksAndMessages((Object) null);
            squareRecommendFragment.mainHandler.postDelayed(new FloatWindowShowTask(squareRecommendFragment, 1), 1000);
        }
    }
}
