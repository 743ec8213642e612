/*
 * Shows a room's contribution ranking as a list with a period selector. setupViews starts a
 * RankViewModel load for period 2 of the room id taken from the arguments and wires the selector's
 * click listener. setupListeners observes the view model's contribution LiveData and installs a
 * fresh adapter on each emission. The view model is created lazily through the Contribution
 * getters, which share one Lazy owner resolving to this fragment, so its store, extras and factory
 * all come from the same object.
 */
package room.rank;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import api.RankContributionLoader;
import com.star.cosmo.app.databinding.RoomFragmentRankContributionPageBinding;
import app.rank.ContributionRankAdapter;
import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;
import app.util.ViewModelLaunchKt;
import views.ViewFinder;

public final class RankContributionFragment extends HiltRankContributionFragmentBase {
    public static final int DEFAULT_FLAG;
    /**
     * Room id read from the arguments on first access; it is 0 when there are no arguments or no
     * roomId key.
     */
    public final Lazy roomId;
    public final Lazy viewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public RankContributionFragment() {
        Lazy lazy;

        lazy = LazyKt.lazy(new RoomIdProvider());
        this.roomId = lazy;

        final ContributionOwnerGetter ownerGetter = new ContributionOwnerGetter(this);
        // NONE skips locking; the owner is resolved once on first access and then shared by the
        // store, extras and factory getters below.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContributionStoreOwnerGetter(ownerGetter));
        // Nothing is created yet: createViewModelLazy builds RankViewModel on the first
        // viewModel.getValue() call, using the three producers given here.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new ContributionViewModelStoreGetter(owner),
                new ContributionCreationExtrasGetter(owner),
                new ContributionViewModelFactoryGetter(this, owner)
        );
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent, and its FrameLayout root becomes the binding's
        // root.
        View view = getLayoutInflater()
                .inflate(R.layout.room_fragment_rank_contribution_page, null, false);
        // Binds the views by hand; the id of the first missing view is reported
        int missingId = R.id.rv_list;
        RecyclerView rvList = (RecyclerView) ViewFinder.findById(R.id.rv_list, view);
        if (rvList != null) {
            // missingId is advanced before each lookup, so the error names exactly the absent
            // view. For example, if rv_list is found but tv_select is not, the message reports
            // tv_select.
            missingId = R.id.tv_select;
            TextView tvSelect = (TextView) ViewFinder.findById(R.id.tv_select, view);
            if (tvSelect != null) {
                return new RoomFragmentRankContributionPageBinding((FrameLayout) view, rvList, tvSelect);
            }
        }
        // getResourceName turns the numeric id into its readable package:type/entry form for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(final ViewBinding binding) {
        final RoomFragmentRankContributionPageBinding pageBinding = (RoomFragmentRankContributionPageBinding) binding;
        // Throws at once if the binding passed in is null.
        Intrinsics.checkNotNullParameter(pageBinding, "<this>");

        // Starts with period 2, the one the selector labels as today
        final RankViewModel rankViewModel = (RankViewModel) this.viewModel.getValue();
        // Reading roomId here triggers the argument lookup; with no arguments the load runs for
        // room 0.
        final int roomIdValue = ((Number) this.roomId.getValue()).intValue();
        ViewModelLaunchKt.launch(rankViewModel, new RankContributionLoader(rankViewModel, roomIdValue, 2));

        // Clicks on tvSelect go to ContributionSelectClickListener, which is given both this
        // fragment and the page binding.
        final ContributionSelectClickListener listener = new ContributionSelectClickListener(this, pageBinding);
        pageBinding.tvSelect.setOnClickListener((View.OnClickListener) listener);
    }

    @Override
    public final void observeViewModel() {
        // Intentionally empty: the contribution data is observed in setupListeners instead.
        return;
    }

    @Override
    public final void setupListeners() {
        final LiveData contribution = ((RankViewModel) this.viewModel.getValue()).contribution;
        // Each non-null emission replaces the list's adapter with a new one built from the emitted
        // list, rather than updating the existing one.
        final class ContributionObserver extends Lambda implements Function1 {
            public ContributionObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // A null emission is ignored and leaves the current adapter and rows in place.
                if (o != null) {
                    // get list
                    final List list = (List) o;
                    final FragmentActivity requireActivity = RankContributionFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // create adapter
                    final ContributionRankAdapter contributionRankAdapter =
                            new ContributionRankAdapter(requireActivity, list);
                    // for binding
                    final ViewBinding binding = RankContributionFragment.this.binding;
                    // Reads the view binding stored in the base class's binding field;
                    // checkNotNull throws if that field is null when data arrives.
                    Intrinsics.checkNotNull(binding);

                    final RoomFragmentRankContributionPageBinding roomFragmentRankContributionPageBinding =
                            (RoomFragmentRankContributionPageBinding) binding;
                    // for binding.rvList
                    final RecyclerView rvList = roomFragmentRankContributionPageBinding.rvList;
                    Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");
                    // set to binding.rvList
                    rvList.setAdapter(contributionRankAdapter);
                }
                return Unit.INSTANCE;
            }
        }

        // Because this fragment is the LifecycleOwner, updates are delivered only while it is
        // active and stop once it is destroyed. FunctionObserver adapts the Kotlin function into
        // the Observer that observe requires.
        contribution.observe(this, new FunctionObserver(new ContributionObserver()));

    }

    /**
     * Producer behind the roomId Lazy, which runs it at most once.
     */
    private final class RoomIdProvider extends Lambda implements Function0 {
        public RoomIdProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            final BaseBundle arguments = RankContributionFragment.this.getArguments();
            if (arguments != null) {
                // getInt returns 0 when the key is absent.
                return arguments.getInt("roomId");
            }
            return 0;
        }
    }
}
