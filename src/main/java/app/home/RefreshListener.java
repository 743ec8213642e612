/*
 * A load-more listener for RecommendPageFragment. Each time the adapter reaches its end, it
 * launches a RecommendPartyListFetch on the fragment's HomeViewModel through
 * ViewModelLaunchKt.launch to request more parties.
 */
package app.home;

import com.star.cosmo.home.ui.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.util.ViewModelLaunchKt;

public final class RefreshListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final RecommendPageFragment owner;

    public RefreshListener(RecommendPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        int init = 0;
        RecommendPageFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The view model is fetched on every call, so the fragment's lazy resolution must already
        // be valid when loading more.
        HomeViewModel model = owner.getViewModel();
        ViewModelLaunchKt.launch(model, (scope, continuation) -> new RecommendPartyListFetch(model).fetch(continuation));
    }
}
