/*
 * Sends a list's load-more event to one of two fragments, chosen by the kind fixed at
 * construction. Kind 0 treats the target as a PartySubPageFragment and launches a
 * PartyRefreshFetch on its HomeViewModel, using the fragment's current category id and service
 * type. Any other kind treats the target as a GuildApplyListFragment, moves it to the next page
 * and reloads its apply list.
 */
package app.home;

import app.util.ViewModelLaunchKt;
import app.guild.GuildApplyListFragment;
import app.ui2.BaseVmFragment;
import com.star.cosmo.home.ui.HomeViewModel;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class MultiLoadMoreListener implements OnLoadMoreListener {
    public final int kind;
    public final BaseVmFragment target;

    public MultiLoadMoreListener(BaseVmFragment baseVmFragment, int i) {
        this.kind = i;
        this.target = baseVmFragment;
    }

    @Override
    public final void onLoadMore() {
        // The cast in each branch must match kind: a target of the other fragment type throws
        // ClassCastException here.
        switch (kind) {
            case 0:
                PartySubPageFragment partySubPageFragment = (PartySubPageFragment) target;
                int i = PartySubPageFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partySubPageFragment, "this$0");
                HomeViewModel viewModel = partySubPageFragment.getViewModel();
                // Both values are read once, when load-more fires, and are passed into the fetch
                // as plain ints.
                int intValue = ((Number) partySubPageFragment.categoryId.getValue()).intValue();
                int intValue2 = ((Number) partySubPageFragment.serviceType.getValue()).intValue();
                NoOpCallback callback = NoOpCallback.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
                ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> new PartyRefreshFetch(viewModel, intValue2, intValue, callback).fetch(continuation));
                return;
            default:
                GuildApplyListFragment guildApplyListFragment = (GuildApplyListFragment) target;
                int DEFAULT_VALUE = GuildApplyListFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guildApplyListFragment, "this$0");
                // The page number goes up before loadApplyList runs, so that call sees the page
                // that was just advanced to.
                guildApplyListFragment.page++;
                guildApplyListFragment.loadApplyList();
                return;
        }
    }
}
