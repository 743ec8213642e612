/*
 * Works like the charm board, but loads and observes the view model's love ranking and gives the
 * "今日" label a ViewClickListener built with this fragment, the number 2 and the binding. The first
 * request uses 1, the room id and 2, matching the label's initial text; each list later held by
 * loveRank replaces the list's adapter.
 */
package room.rank;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.star.cosmo.room.ui.rank.RankViewModel;

import app.account.ViewClickListener;
import app.databinding.RankCharmPageBinding;
import app.rank.LoveRankAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * The room's love board (真爱榜): senders and receivers ranked by the gifts between them, for the
 * period picked in the popup over the "today" label (codes 2 to 6, today first).
 */
public final class RankLoveFragment extends BaseHiltFragmentW<RankCharmPageBinding, RankViewModel> {
    public static final int DEFAULT_VALUE = 0;

    public final Lazy<Integer> roomId;
    public final Lazy<RankViewModel> viewModel;

    public RankLoveFragment() {
        // A null bundle or an absent "roomId" key yields 0.
        this.roomId = LazyKt.lazy(() -> {
            Bundle arguments = getArguments();
            return arguments != null ? arguments.getInt("roomId") : 0;
        });
        // LazyThreadSafetyMode.NONE makes an unsynchronized lazy; it is handed to the store,
        // extras and factory providers, so all three resolve the same owner, computed once.
        Lazy<ViewModelStoreOwner> storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentProvider(this)));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(storeOwner), new ViewModelFactoryProvider(this, storeOwner));
    }

    @Override
    public final RankCharmPageBinding createBinding() {
        return RankCharmPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews(RankCharmPageBinding binding) {
        binding.selectView.setText("今日");
        binding.selectView.setOnClickListener(new ViewClickListener(this, 2, binding));
        viewModel.getValue().loadLove(1, roomId.getValue(), 2);
    }

    @Override
    public final void setupListeners() {
        viewModel.getValue().loveRank.observe(this, list -> {
            // Each non-null list builds a fresh LoveRankAdapter; the binding check skips lists
            // that arrive while no view binding is held.
            if (list != null && binding != null) {
                binding.listView.setAdapter(new LoveRankAdapter(requireActivity(), list));
            }
        });
    }

    @Override
    public final void observeViewModel() {
    }
}
