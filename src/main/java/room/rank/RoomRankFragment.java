/*
 * Shows a room's online users in a paged, pull-to-refresh list. The constructor sets up lazies for
 * the room id and the RankViewModel. createBinding inflates the layout, setupViews builds the
 * adapter, setupListeners observes the view model's onlineUsers and loading data, and
 * observeViewModel requests the current page. Each onlineUsers result either ends paging or
 * installs a RankLoadMoreListener and advances page, and a pending refresh clears old rows before
 * new ones are appended. Any non-null loading value restarts from page 1.
 */
package room.rank;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.databinding.RankBanPageBinding;
import app.rank.BanListAdapter;
import app.ui.ItemActionListener;
import app.ui.RefreshListener;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import top.symimi.mycy.R;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.Lazy;

public final class RoomRankFragment extends HiltBaseFragment {
    public static final int DEFAULT_OFFSET;
    public BanListAdapter adapter;
    /**
     * The next page to request. It starts at 1, goes up by one after each result that is not
     * marked ended, and is reset to 1 by the loading observer.
     */
    public int page = 1;
    public final Lazy roomId;
    public final Lazy viewModel;

    static {
        DEFAULT_OFFSET = 0;
    }

    public RoomRankFragment() {
        // 房间id取自fragment参数，缺省为0
        final class RoomIdProducer extends Lambda<Integer> implements Function0<Integer> {
            RoomIdProducer() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                BaseBundle arguments = RoomRankFragment.this.getArguments();
                int i = 0;
                if (arguments != null) {
                    i = arguments.getInt("roomId");
                }
                return Integer.valueOf(i);
            }
        }
        // The arguments are read on first access only; later reads return the cached value even if
        // the arguments change.
        this.roomId = LazyKt.lazy(new RoomIdProducer());
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store, extras and factory providers share this owner lazy, so all three resolve the
        // same fragment; NONE skips synchronization.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The RankViewModel is created on the first getValue, using this fragment's store, extras
        // and factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class), new StoreProvider(owner), new ExtrasProvider(owner), new FactoryProvider(this, owner));
    }

    public final RankViewModel getRankViewModel() {
        return (RankViewModel) this.viewModel.getValue();
    }

    public final int getRoomId() {
        return ((Number) this.roomId.getValue()).intValue();
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.room_fragment_rank_ban_page, null, false);
        int i = R.id.iv_bg;
        // Each required view is looked up in turn with i set to its ID first, so the exception
        // below names the first missing one. iv_bg and tv_online_count are only checked for, not
        // kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_bg)) != null) {
            i = R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_list);
            if (recyclerView != null) {
                i = R.id.sr_layout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.sr_layout);
                if (swipeRefreshLayout != null) {
                    i = R.id.tv_online_count;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_online_count)) != null) {
                        return new RankBanPageBinding((FrameLayout) inflate, recyclerView, swipeRefreshLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupListeners() {
        // Handles each onlineUsers value; a null value is ignored.
        final class OnlineUsersObserver extends Lambda<Unit> implements Function1<OnlineUserBean, Unit> {
            OnlineUsersObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(OnlineUserBean onlineUserBean) {
                OnlineUserBean onlineUserBean2 = onlineUserBean;
                if (onlineUserBean2 != null) {
                    int i = RoomRankFragment.DEFAULT_OFFSET;
                    RoomRankFragment roomRankFragment = RoomRankFragment.this;
                    roomRankFragment.getClass();
                    // An ended result stops further load-more, and the adapter then shows its end
                    // state.
                    if (onlineUserBean2.is_ended()) {
                        BanListAdapter banListAdapter = roomRankFragment.adapter;
                        if (banListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        banListAdapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        BanListAdapter banListAdapter2 = roomRankFragment.adapter;
                        if (banListAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The listener is set again on every non-ended result; it holds this
                        // fragment and reads page when load-more fires.
                        banListAdapter2.getLoadMoreModule().setOnLoadMoreListener(new RankLoadMoreListener(roomRankFragment));
                        BanListAdapter banListAdapter3 = roomRankFragment.adapter;
                        if (banListAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        banListAdapter3.getLoadMoreModule().loadMoreComplete();
                        // Incrementing after loadMoreComplete makes the next load-more ask for the
                        // following page: after page 1 succeeds, page is 2.
                        roomRankFragment.page++;
                    }
                    // A pull-to-refresh in progress means the list is being replaced, so old rows
                    // are cleared before this result's rows are appended, and the spinner is
                    // stopped.
                    if (((RankBanPageBinding) roomRankFragment.binding).srLayout.isRefreshing()) {
                        BanListAdapter banListAdapter4 = roomRankFragment.adapter;
                        if (banListAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        banListAdapter4.getData().clear();
                        ((RankBanPageBinding) roomRankFragment.binding).srLayout.setRefreshing(false);
                    }
                    // A null list adds nothing, but the paging and refresh handling above has
                    // still been applied.
                    List<OnlineUserBean.User> list = onlineUserBean2.getList();
                    if (list != null) {
                        BanListAdapter banListAdapter5 = roomRankFragment.adapter;
                        if (banListAdapter5 != null) {
                            banListAdapter5.addData((Collection) list);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        getRankViewModel().onlineUsers.observe(this, new ObserverWrapper(new OnlineUsersObserver()));
        // 收到通知后从第一页重新加载
        final class LoadingObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
            LoadingObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(Boolean bool) {
                // Only a null value is ignored; true and false both reset page to 1 and request
                // that page.
                if (bool != null) {
                    RoomRankFragment roomRankFragment = RoomRankFragment.this;
                    roomRankFragment.page = 1;
                    roomRankFragment.getRankViewModel().loadOnlineUsers(roomRankFragment.getRoomId(), roomRankFragment.page, 2);
                    BanListAdapter banListAdapter = roomRankFragment.adapter;
                    if (banListAdapter != null) {
                        // The list empties right away, before the reloaded page 1 arrives, and
                        // notifyDataSetChanged redraws it.
                        banListAdapter.getData().clear();
                        banListAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Both observers use this fragment as lifecycle owner and are wrapped in ObserverWrapper,
        // which compares by the wrapped function.
        getRankViewModel().loading.observe(this, new ObserverWrapper(new LoadingObserver()));
    }

    @Override
    public final void observeViewModel() {
        // Requests the current page, which is 1 unless page has already been advanced.
        getRankViewModel().loadOnlineUsers(getRoomId(), page, 2);
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        RankBanPageBinding rankBanPageBinding = (RankBanPageBinding) viewBinding;
        Intrinsics.checkNotNullParameter(rankBanPageBinding, "<this>");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The observers and the load-more listener read this field and throw
        // UninitializedPropertyAccessException if they run before it is set.
        this.adapter = new BanListAdapter(requireActivity, new ArrayList<>());
        ((RankBanPageBinding) this.binding).srLayout.setOnRefreshListener(new RefreshListener(this, 1));
        BanListAdapter banListAdapter = this.adapter;
        if (banListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        banListAdapter.setOnItemClickListener(new ItemActionListener(this, 1));
        RecyclerView recyclerView = ((RankBanPageBinding) this.binding).rvList;
        BanListAdapter banListAdapter2 = this.adapter;
        if (banListAdapter2 != null) {
            recyclerView.setAdapter(banListAdapter2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
