/*
 * Shows one ranking list for the room named in the arguments: setupViews labels the selector and
 * requests the charm list once, and setupListeners puts each list the view model's charm data then
 * holds into a new CharmRankAdapter. The room id and view model are both resolved lazily, on first
 * use in those calls.
 */
package room.rank;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.star.cosmo.room.ui.rank.RankViewModel;

import app.databinding.RankCharmPageBinding;
import app.rank.CharmRankAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * The room's charm board (魅力榜): receivers ranked by the gifts they got today.
 */
public final class RankFragment extends BaseHiltFragmentW<RankCharmPageBinding, RankViewModel> {

    public final Lazy<Integer> roomId;
    public final Lazy<RankViewModel> viewModel;

    public RankFragment() {
        // A null argument bundle and a missing "roomId" key both give 0, since Bundle.getInt falls
        // back to 0.
        this.roomId = LazyKt.lazy(() -> {
            Bundle arguments = getArguments();
            return arguments != null ? arguments.getInt("roomId") : 0;
        });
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
        // The arguments 1 and 2 are fixed and no click listener is set on the label, so this page
        // offers no period choice.
        viewModel.getValue().loadCharm(1, roomId.getValue(), 2);
    }

    @Override
    public final void setupListeners() {
        viewModel.getValue().charm.observe(this, list -> {
            // Emissions with no list, or while binding is null, are skipped; each other emission
            // swaps in a new adapter rather than updating the old one.
            if (list != null && binding != null) {
                binding.listView.setAdapter(new CharmRankAdapter(requireActivity(), list));
            }
        });
    }

    @Override
    public final void observeViewModel() {
    }
}
