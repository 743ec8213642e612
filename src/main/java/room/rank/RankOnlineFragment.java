/*
 * Pages through the room's users into an OnlineUserAdapter, with page as the state shared by the
 * refresh listener, load and the observer. load asks for the current page with user group 0; the
 * observer decides from each reply whether to clear the rows, append, advance page or end
 * load-more. Refresh and load-more replies both reach that one observer, which also stops the
 * refresh spinner.
 */
package room.rank;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.ArrayList;

import app.databinding.RankBanPageBinding;
import app.mine.settings.ActionDispatchListener;
import app.rank.OnlineUserAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import top.symimi.mycy.R;

/**
 * The users in the room (user group 0), 50 a page: pull to refresh from the first page, scroll to
 * load the next one; the count of users is shown over the list.
 */
public final class RankOnlineFragment extends BaseHiltFragmentW<RankBanPageBinding, RankViewModel> {
    public static final int $r8$clinit = 0;

    public final Lazy<Integer> roomId$delegate;
    public final Lazy<RankViewModel> viewModel$delegate;
    /**
     * Next page to request; the observer advances it only after a reply that is not the last, and
     * a refresh resets it to 1.
     */
    public int page = 1;
    public OnlineUserAdapter adapter;
    public TextView countText;

    public RankOnlineFragment() {
        this.roomId$delegate = LazyKt.lazy(() -> {
            Bundle arguments = getArguments();
            return arguments != null ? arguments.getInt("roomId") : 0;
        });
        Lazy<ViewModelStoreOwner> storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentProvider(this)));
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(storeOwner), new ViewModelFactoryProvider(this, storeOwner));
    }

    @Override
    public final RankBanPageBinding createBinding() {
        // The binding is assembled by hand from this layout, so rv_list, sr_layout and a
        // FrameLayout root must exist with these types; tv_online_count is kept apart as
        // countText.
        View view = getLayoutInflater().inflate(R.layout.room_fragment_rank_ban_page, null, false);
        countText = view.findViewById(R.id.tv_online_count);
        return new RankBanPageBinding((FrameLayout) view, (RecyclerView) view.findViewById(R.id.rv_list),
                (SwipeRefreshLayout) view.findViewById(R.id.sr_layout));
    }

    private void load() {
        viewModel$delegate.getValue().loadOnlineUsers(roomId$delegate.getValue(), page, 0);
    }

    @Override
    public final void setupViews(RankBanPageBinding binding) {
        adapter = new OnlineUserAdapter(requireActivity(), new ArrayList());
        binding.rvList.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new ActionDispatchListener(this, 2));
        binding.srLayout.setOnRefreshListener(() -> {
            page = 1;
            load();
        });
        load();
    }

    @Override
    public final void setupListeners() {
        viewModel$delegate.getValue().onlineUsers.observe(this, users -> {
            if (users == null || binding == null) return;
            // Example: a refresh sets page to 1, so the old rows are cleared before the reply's
            // rows are added; a reply while page is 3 is appended instead.
            if (page == 1) adapter.getData().clear();
            binding.srLayout.setRefreshing(false);
            adapter.addData(users.getList());
            countText.setText("在线用户：" + users.getCount());
            // Trace: page 1 not ended makes page 2, and the next load-more asks for page 2; if
            // that reply is ended, loadMoreEnd(false) stops further loading and page stays 2.
            if (users.is_ended()) {
                adapter.getLoadMoreModule().loadMoreEnd(false);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
                page++;
            }
        });
    }

    @Override
    public final void observeViewModel() {
    }
}
