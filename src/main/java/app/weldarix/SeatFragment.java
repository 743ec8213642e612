/*
 * Shows the room's seats in a RecyclerView through NormalSeatAdapter and acts as
 * WeldaRixViewModel's seat listener. setupViews attaches the adapter, records the RecyclerView in
 * it and sends the seat list from RoomManager into onSeatListChange, which submits copied lists to
 * the adapter's differ. Seat clicks go through SeatItemClick to whatever callback
 * setSeatClickCallback stored. A main-thread EventBus handler finds the seat of a gift's user and
 * shows the sticker on that child view. onDestroy stops the wave effect on attached seat views.
 */
package app.weldarix;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.ui.message.WeldaRixViewModel;
import com.star.cosmo.room.view.avatar.AvatarView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import app.databinding.DualListBinding;
import app.room.RoomManager;
import app.room.ui.NormalSeatAdapter;
import app.ui2.BaseVmFragment;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import room.roombase.coroutines.SeatClickListener;

import top.symimi.mycy.R;

import annotations.FragmentRegistration;

/**
 * Seat grid page; receives seat updates from WeldaRixViewModel callbacks and gift sticker events
 * from EventBus.
 */
@FragmentRegistration()
public final class SeatFragment extends BaseVmFragment implements WeldaRixViewModel.SeatFragmentListener {
    public static final int NO_INDEX = 0;
    /**
     * Shared by setupViews, onSeatListChange, onSendMsgEvent and onDestroy; its recyclerView field
     * stays null until setupViews sets it, and the view lookups below check for that.
     */
    public final NormalSeatAdapter seatAdapter = new NormalSeatAdapter();
    /**
     * Read by SeatItemClick on every click, so clicks made before setSeatClickCallback is called
     * do nothing.
     */
    public WeldaRixViewModel.SeatClickCallback seatListener;

    /**
     * Chains the suppliers: FragmentSupplier gives this fragment as the owner, the owner Lazy
     * wraps it, and the store and extras suppliers read the same Lazy. The factory supplier falls
     * back to this fragment's own factory.
     */
    public SeatFragment() {
        // WeldaRixViewModel scoped to this fragment, resolved lazily
        final FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // NONE means the owner is resolved without locking, so it must be resolved on one thread.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(fragmentSupplier));
        final ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(owner);
        final CreationExtrasSupplier extrasProducer = new CreationExtrasSupplier(owner);
        FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(WeldaRixViewModel.class), storeProducer, extrasProducer,
                new ViewModelFactorySupplier(this, owner));
    }

    @Override
    public final ViewBinding createBinding() {
        DualListBinding binding;

        int id = R.layout.room_fragment_normal_seat_page;
        // Inflated with no parent and without attaching. The layout's root must be a RecyclerView,
        // or the casts below throw.
        View inflate = getLayoutInflater().inflate(id, null, false);
        if (inflate != null) {
            binding = new DualListBinding((RecyclerView) inflate, (RecyclerView) inflate);
        } else {
            throw new NullPointerException("rootView");
        }
        return binding;
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "<this>");
        ViewBinding binding = this.mBinding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = ((DualListBinding) binding).listSecond;
        NormalSeatAdapter seatAdapter = this.seatAdapter;
        recyclerView.setAdapter(seatAdapter);
        ViewBinding binding2 = this.mBinding;
        Intrinsics.checkNotNull(binding2);
        ((DualListBinding) binding2).listSecond.setItemAnimator(null);
        ViewBinding binding3 = this.mBinding;
        Intrinsics.checkNotNull(binding3);
        RecyclerView recyclerView3 = ((DualListBinding) binding3).listSecond;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "mBinding.rvList");

        // The adapter keeps this RecyclerView, and onDestroy and onSendMsgEvent use it to reach
        // the seat views.
        seatAdapter.recyclerView = recyclerView3;
        // Clicks go to SeatItemClick, which forwards them to seatListener with a third argument of
        // 0.
        seatAdapter.seatClickListener = new SeatItemClick(this);
        // A page put in on a room info update shows the seats the room has now; later changes come through onSeatListChange.
        onSeatListChange(RoomManager.Companion.getInstance().seatList);
    }

    @Override
    public final void setSeatClickCallback(WeldaRixViewModel.SeatClickCallback seatClickListener) {
        this.seatListener = seatClickListener;
    }


    /**
     * This method, onPkResult and pkStatusUpdate are listener callbacks that have no effect on
     * this page.
     */
    @Override
    public final void dispatchPkStatus(int emptySeatCount, int lockSeatCount, int userSeatCount) {
    }

    @Override
    public final void onPkResult(int status) {
    }

    /**
     * Tries each adapter position, but only positions with an attached SeatViewHolder have their
     * wave turned off; positions with no attached holder, or a null recyclerView, are skipped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        NormalSeatAdapter adapter = this.seatAdapter;
        LogUtils.d("releaseAllViewHolders");
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            RecyclerView recyclerView = adapter.recyclerView;
            NormalSeatAdapter.SeatViewHolder viewHolder = null;

            RecyclerView.ViewHolder specialHolder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(i) : null;
            if (specialHolder instanceof NormalSeatAdapter.SeatViewHolder) {
                viewHolder = (NormalSeatAdapter.SeatViewHolder) specialHolder;
            }
            if (viewHolder != null) {
                viewHolder.avatarView.setWaveActive(false);
            }
        }

    }


    /**
     * AsyncListDiffer ignores a submit of the list instance it already holds. Building a new list
     * of copied beans lets a later submit of the same mutated source list still be diffed against
     * the earlier snapshot.
     */
    @Override
    public final void onSeatListChange(List<SeatBean> list) {
        // A null list throws here, before anything is posted.
        Intrinsics.checkNotNullParameter(list, "list");
        // Posted through ThreadUtils' main handler so the list update runs off the caller's thread.
        ThreadUtils.getMainHandler().post(() -> seatAdapter.getDiffer().submitList(list.stream().map(SeatBean::copy).collect(java.util.stream.Collectors.toList())));
    }

    @Override
    public final void pkStatusUpdate(int oldBossCount, int newBossCount, List<GiftMsg.TopBoss> oldList, List<GiftMsg.TopBoss> newList) {
    }

    /**
     * Runs on the main thread, so the seat list and child views are read where they are changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(RoomMsgEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String url;
        View view;
        // Only events of type 9 are handled; every other type is ignored.
        if (event.getType() == 9) {
            TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
            // Linear search of RoomManager's seat list for the user ID of the event. For example,
            // with seat user IDs a, b, c and an event for b, index becomes 1, and -1 means no seat
            // matched.
            Iterator<SeatBean> iterator = RoomManager.Companion.getInstance().seatList.iterator();
            int position = 0;

            int index;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }

                SeatBean seatBean = iterator.next();
                String userId = seatBean.getUserId();
                // With no user info the search compares against null, so it matches the first seat
                // whose user ID is null.
                if (Intrinsics.areEqual(userId, userInfo != null ? userInfo.userId : null)) {
                    index = position;
                    break;
                }

                ++position;
            }

            if (index != -1) {
                view = null;
                RecyclerView recyclerView = this.seatAdapter.recyclerView;
                // The seat index is used as a child index; the bound check stops a lookup past the
                // attached children, for example index 6 when only 4 children exist gives no view.
                if (recyclerView != null && index < recyclerView.getChildCount()) {
                    view = ViewGroupKt.get(recyclerView, index);
                }

                // The URL is assigned inside the condition, so a sticker is posted only for an
                // AvatarView child with a non-null gift URL.
                if (view != null && view instanceof AvatarView &&
                        (url = event.getGiftUrl()) != null) {
                    // The handler is already on the main thread, so posting defers the sticker
                    // update to a later pass of the main loop.
                    new Handler(Looper.getMainLooper())
                            .post(new AvatarUpdater(view, url));
                }
            }

        }
    }

}
