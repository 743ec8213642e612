/*
 * Pull-to-refresh handler for GlobalAchieveFragment that reloads achievements using the fragment's
 * current rankType. A refresh therefore repeats whichever tab ModeTabClickListener or
 * ViewClickListener last selected instead of resetting it.
 */
package app.rank.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RankRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GlobalAchieveFragment fragment;

    public RankRefreshListener(GlobalAchieveFragment globalAchieveFragment) {
        this.fragment = globalAchieveFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int DEFAULT_VALUE = GlobalAchieveFragment.DEFAULT_VALUE;
        GlobalAchieveFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getRankViewModel().loadAchievement(fragment.rankType);
    }
}
