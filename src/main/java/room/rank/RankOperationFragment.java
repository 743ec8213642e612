/*
 * Shows a room's operation log as a paged list with pull-to-refresh and load-more. setupViews
 * creates an empty OpLogAdapter and hands pull-down events to RefreshListener. observeViewModel
 * requests the current page, and the opLog observer ends or continues load-more, clears the rows
 * during a refresh, and appends each new page. The page field is the shared cursor: it rises by
 * one after each page that is not the last. The view model comes lazily from getters that share
 * one Lazy owner resolving to this fragment.
 */
package room.rank;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.app.databinding.RoomFragmentRankOpreationPageBinding;
import app.mine.decoration.ManagerActionListener;
import app.mine.decoration.RefreshListener;
import app.profile.SwitchObserver;
import app.rank.OpLogAdapter;
import com.star.cosmo.room.bean.OpLogBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.ArrayList;
import java.util.Collection;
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
import views.ViewFinder;

public final class RankOperationFragment extends HiltRankOperationFragmentBase {
    public static final int DEFAULT_FLAG;
    /**
     * Assigned in setupViews; every later read throws UninitializedPropertyAccessException while
     * it is still null.
     */
    public OpLogAdapter adapter;
    /**
     * Next page to request, starting at 1. After two non-final pages arrive it holds 3; a final
     * page leaves it unchanged.
     */
    public int page = 1;
    /**
     * Room id from the arguments, read on first use; it is 0 when there are no arguments or no
     * roomId key.
     */
    public final Lazy roomId;
    public final Lazy viewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public RankOperationFragment() {
        Lazy lazy;

        lazy = LazyKt.lazy(new RoomIdProvider());
        this.roomId = lazy;

        final FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(this);
        // NONE skips locking; the owner is resolved once and shared by the store, extras and
        // factory getters.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerGetter(ownerGetter));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new ViewModelStoreGetter(owner),
                new CreationExtrasGetter(owner),
                new ViewModelFactoryGetter(this, owner)
        );
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent, and its FrameLayout root becomes the binding
        // root.
        View view = getLayoutInflater().inflate(R.layout.room_fragment_rank_opreation_page, null, false);
        // Binds the views by hand; the id of the first missing view is reported
        int missingId = R.id.iv_bg;
        // iv_bg and tv_online_count are only checked for presence; the binding keeps just the
        // root, rvList and srLayout.
        if ((ImageView) ViewFinder.findById(R.id.iv_bg, view) != null) {
            // missingId moves forward before each lookup. If iv_bg and rv_list exist but sr_layout
            // does not, the message names sr_layout.
            missingId = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewFinder.findById(R.id.rv_list, view);
            if (rvList != null) {
                missingId = R.id.sr_layout;
                SwipeRefreshLayout srLayout = (SwipeRefreshLayout) ViewFinder.findById(R.id.sr_layout, view);
                if (srLayout != null) {
                    missingId = R.id.tv_online_count;
                    if ((TextView) ViewFinder.findById(R.id.tv_online_count, view) != null) {
                        return new RoomFragmentRankOpreationPageBinding((FrameLayout) view, rvList, srLayout);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        // After this check on the argument, the method works through the base class's binding
        // field.
        Intrinsics.checkNotNullParameter((RoomFragmentRankOpreationPageBinding) binding, "<this>");
        final FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        final ArrayList list = new ArrayList();
        // The adapter starts with an empty list; rows arrive only through addData in the opLog
        // observer.
        this.adapter = new OpLogAdapter(requireActivity, list);
        final ViewBinding binding2 = super.binding;
        Intrinsics.checkNotNull(binding2);
        final RoomFragmentRankOpreationPageBinding roomFragmentRankOpreationPageBinding = (RoomFragmentRankOpreationPageBinding) binding2;
        // Pull-to-refresh is handled by RefreshListener, which is given this fragment and the
        // value 1.
        final RefreshListener refreshListener = new RefreshListener(this, 1);
        roomFragmentRankOpreationPageBinding.srLayout.setOnRefreshListener(refreshListener);
        final ViewBinding binding3 = super.binding;
        Intrinsics.checkNotNull(binding3);
        final RoomFragmentRankOpreationPageBinding roomFragmentRankOpreationPageBinding2 = (RoomFragmentRankOpreationPageBinding) binding3;
        final RecyclerView rvList = roomFragmentRankOpreationPageBinding2.rvList;
        Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");
        final OpLogAdapter opLogAdapter = this.adapter;
        if (opLogAdapter != null) {
            rvList.setAdapter(opLogAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public final void setupListeners() {
        final LiveData opLog = ((RankViewModel) this.viewModel.getValue()).opLog;
        // On each opLog emission the steps run in a fixed order: load-more state is updated first,
        // then old rows are cleared if a refresh is running, then the new rows are appended. This
        // order means a refreshed list shows only the latest page.
        final class OpLogObserver extends Lambda implements Function1 {
            public OpLogObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                final OpLogBean opLogBean;
                // A null emission is ignored, so page, load-more and refresh state stay as they
                // were.
                if (o != null) {
                    opLogBean = (OpLogBean) o;

                    BaseQuickAdapter baseQuickAdapter;
                    // When is_ended is true, load-more is told no more data follows. Passing false
                    // keeps the end-of-list view visible instead of hiding it.
                    if (opLogBean.is_ended()) {
                        baseQuickAdapter = RankOperationFragment.this.adapter;
                        if (baseQuickAdapter != null) {
                            baseQuickAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        baseQuickAdapter = RankOperationFragment.this.adapter;
                        if (baseQuickAdapter != null) {
                            // On a non-final page, the load-more listener is installed again with
                            // this fragment and the value 2. The current load-more is then marked
                            // complete.
                            baseQuickAdapter.getLoadMoreModule().setOnLoadMoreListener(new ManagerActionListener(RankOperationFragment.this, 2));
                            baseQuickAdapter = RankOperationFragment.this.adapter;
                            if (baseQuickAdapter != null) {
                                baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
                                // This is the only place page advances, so the next request asks
                                // for the following page.
                                ++RankOperationFragment.this.page;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }

                    final ViewBinding binding = RankOperationFragment.this.binding;
                    Intrinsics.checkNotNull(binding);
                    // During a pull-to-refresh, the old rows are cleared before the new page is
                    // appended, and the spinner is stopped afterwards.
                    if (((RoomFragmentRankOpreationPageBinding) binding).srLayout.isRefreshing()) {
                        final BaseQuickAdapter baseQuickAdapter2 = RankOperationFragment.this.adapter;
                        if (baseQuickAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        baseQuickAdapter2.getData().clear();
                        final ViewBinding binding2 = RankOperationFragment.this.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((RoomFragmentRankOpreationPageBinding) binding2).srLayout.setRefreshing(false);
                    }
                    // A null list appends nothing; load-more and refresh state above are still
                    // updated.
                    List list = opLogBean.getList();
                    if (list != null) {
                        baseQuickAdapter = RankOperationFragment.this.adapter;
                        if (baseQuickAdapter != null) {
                            // addData appends after the existing rows and tells the RecyclerView
                            // about the inserted range.
                            baseQuickAdapter.addData((Collection) list);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // SwitchObserver wraps the observer together with the value 1; delivery is tied to this
        // fragment's lifecycle.
        opLog.observe(this, new SwitchObserver(1, new OpLogObserver()));
    }

    /**
     * Requests data for the room and the current page through loadContribution; on a fresh
     * fragment the page is 1.
     */
    @Override
    public final void observeViewModel() {
        ((RankViewModel) this.viewModel.getValue()).loadContribution(
                ((Number) this.roomId.getValue()).intValue(),
                this.page);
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
            final BaseBundle arguments = RankOperationFragment.this.getArguments();
            if (arguments != null) {
                // getInt yields 0 when the roomId key is absent.
                return arguments.getInt("roomId");
            }
            return 0;
        }
    }
}
