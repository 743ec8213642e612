/*
 * Runs a voice-chat room screen. It inflates and binds the room layout, puts a chat fragment and a
 * seat fragment into their containers, and wires title-bar, bottom-bar and seat taps to
 * TRTCVoiceRoom seat calls, dialogs and router navigation. observeViewModel loads room info from
 * the RoomManager singleton, enters the TRTC room and makes RoomManager the room delegate with the
 * view model as its listener. The view model's LiveData fields then drive the UI through the
 * observers registered in setupListeners. Methods marked @Subscribe queue entry animations and
 * banners, open gift dialogs, and record a pending room that onDestroy opens once the activity has
 * finished.
 */
package com.star.cosmo.room.ui.roombase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.user.LoginManager;
import app.user.UserDataManager;
import app.base.BaseFragment;
import app.ui2.BaseVmFragment;
import androidx.viewbinding.ViewBindings;
import app.chat.ui.AvatarClickListener;
import app.rank.ActionClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.event.FirstChargeBean;
import com.star.cosmo.common.event.RoomBannerEvent;
import com.star.cosmo.common.event.RoomEnterAnimEvent;
import com.star.cosmo.common.event.RoomEvent;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.BatchGetUserRelation;
import com.star.cosmo.room.bean.DestoryRoomBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;
import com.star.cosmo.room.bean.GiftSeatBean;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.room.bean.RaffleBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.BonusTimeChange;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.bean.signalling.PkResult;
import com.star.cosmo.room.bean.signalling.TopThree;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.ui.message.WeldaRixViewModel;
import com.star.cosmo.room.view.RelationSeatView;
import com.star.cosmo.room.view.avatar.AvatarView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.room.view.floatscreen.FloatLouderView;
import com.star.cosmo.room.view.floatscreen.MiddleFloatView;
import com.star.cosmo.room.view.floatscreen.TopCommonFlutterView;
import com.star.cosmo.room.view.floatscreen.TopFloatGiftView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.mmkv.MMKV;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import kotlinx.coroutines.BuildersKt;
import dagger.hilt.android.AndroidEntryPoint;
import com.lxj.xpopup.util.XPopupUtils;
import app.room2.EnterRoomHelper;
import app.home.ui.ClickHandler;
import app.lifecycle.FloatWindowCallbacks;
import app.home.BottomBarClickListener;
import coil.ImageLoader;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import app.account.NoticeClickHandler;
import room.roombase.coroutines.FunctionObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.databinding.RoomBinding;
import app.room.DecorationManager;
import app.room.EntranceTask;
import app.room.FloatScreenDispatcher;
import app.room.GiftTask;
import app.room.RoomManager;
import app.room.UserProfileOpener;
import app.room.dialog.ConversationListDialog;
import app.room.dialog.EndLiveDialog;
import app.room.dialog.PkResultDialogFragment;
import app.room.dialog.RoomConfigDialog;
import roomevent.BoxEvent;
import roomevent.RewardEvent;
import room.message.ChatTabFragment;
import app.weldarix.PkSeatFragment;
import app.weldarix.SeatFragment;
import room.roombase.coroutines.AvatarDetachListener;
import app.room.NoOpStringHandler;
import room.roombase.coroutines.CharmCoroutine;
import room.roombase.coroutines.DecorationCallback;
import room.roombase.coroutines.DecorationItemHandler;
import room.roombase.coroutines.FinishActivityTask;
import room.roombase.coroutines.FragmentEnterRoomCallback;
import room.roombase.coroutines.FragmentMiddleAnimationRef;
import room.roombase.coroutines.FragmentTopAnimationRef;
import room.roombase.coroutines.GetAdminListRoutineKt;
import room.roombase.coroutines.HiltRoomFragmentBase;
import room.roombase.coroutines.HoldSeatRoutineKt;
import room.roombase.coroutines.ProgressBigHeadCoroutine;
import room.roombase.coroutines.RoomErrorCallback;
import room.roombase.coroutines.VoiceRoomBannerHandler;
import room.roombase.coroutines.RoomUrlTask;
import room.roombase.coroutines.RoomVoiceSvgaAnimRef;
import room.roombase.coroutines.SeatClickListener;
import room.roombase.coroutines.SetGlobalVisibleAction;
import router.RouterBuilder;
import room.sortmic.VoiceRoomSortMicDialog;
import app.task2.BaseTask;
import com.star.cosmo.base.task.TaskPriority;
import taskqueue.TaskQueue;
import toast.ToastUtils;
import top.symimi.mycy.R;
import views.ViewUtils;
import app.util.ViewModelLaunchKt;

/**
 * Implements RoomCommonActivity.FirstChargeListener through onFirstChargeBean, which hides the
 * first-charge image whatever the bean holds. The seat fragment listener and the TRTCVoiceRoom
 * field are set during setup. Their getters throw if they are called before initView and
 * observeViewModel have assigned them.
 */
@AndroidEntryPoint
public class RoomBaseFragment extends HiltRoomFragmentBase<RoomBinding, RoomBaseViewModel> implements RoomCommonActivity.FirstChargeListener {
    public static final int NONE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_ID = 0;
    public static final int MODE = 0;

    /**
     * Assigned in observeViewModel from TRTCVoiceRoom.sharedInstance. Before that,
     * getTrtcVoiceRoom throws, so seat moves and enterSeat cannot run until then.
     */
    public TRTCVoiceRoom mTRTCVoiceRoom;
    /**
     * Created in initView and placed into fl_msg_root. initView also gives it a tab-selected
     * listener.
     */
    public ChatTabFragment mMessageFragment;
    public LoadingWeakReference mPkLoading;
    /**
     * The seat fragment currently in ff_seat, held as its listener interface. initView assigns it,
     * and it is reassigned with a new fragment each time a roomInfo value arrives. Callers go
     * through getSeatFragmentListener, so they reach whichever fragment was installed last.
     */
    public WeldaRixViewModel.SeatFragmentListener mSeatFragmentListener;
    /**
     * Set by onSendMsgEvent(RoomEvent) to the event's room id and message. onDestroy reads it
     * after super.onDestroy and opens that room, using the message as the room password.
     */
    public Pair<Integer, String> pendingEnterRoom;
    /**
     * Created in initView and set to null in onDestroy, together with pkListener.
     * updateSeatDecoration passes both as the callbacks of the two DecorationManager requests, so
     * any request made after onDestroy receives null callbacks.
     */
    public DecorationCallback giftListener;
    public DecorationItemHandler pkListener;
    /**
     * Highest gift-message index applied so far, starting at 0. The giftMsg observer ignores
     * messages whose index is lower. A message with an equal index is still applied.
     */
    public int lastMsgIndex;
    /**
     * Each queue is built with a group name. Within this class, group1Queue takes entry animations
     * from onEnterRoomAnimEvent and group4Queue takes entry banners from onEnterRoomEvent.
     * onDestroy clears all four.
     */
    public final TaskQueue group1Queue;
    public final TaskQueue group2Queue;
    public final TaskQueue group3Queue;
    public final TaskQueue group4Queue;
    /**
     * Resolved through getViewModel. The lazy creates or fetches RoomBaseViewModel on its first
     * read, not when the fragment is constructed.
     */
    public final ViewModelLazy viewModel;
    /**
     * The three Lazy values read the fragment arguments once, on first access, and cache the
     * result. Later changes to the arguments are not seen.
     */
    public final Lazy<Integer> roomId;
    public final Lazy<Boolean> roomType;
    public final Lazy<Integer> seatModel;

    public RoomBaseFragment() {
        group1Queue = new TaskQueue("group1");
        group2Queue = new TaskQueue("group2");
        group3Queue = new TaskQueue("group3");
        group4Queue = new TaskQueue("group4");
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE computes the owner without locking. The store, creation-extras
        // and factory providers below all read this same lazy, so they resolve one shared owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RoomBaseViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new DefaultViewModelCreationExtrasProvider(ownerLazy),
                new DefaultViewModelFactoryProvider(this, ownerLazy));
        // No arguments gives 0. Bundle.getInt also returns 0 when the "extraRoomId" key is
        // missing, so both cases give room id 0.
        roomId = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public Integer invoke() {
                BaseBundle arguments = RoomBaseFragment.this.getArguments();
                return arguments != null ? arguments.getInt("extraRoomId") : 0;
            }
        });
        roomType = LazyKt.lazy(new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                BaseBundle arguments = RoomBaseFragment.this.getArguments();
                // Defaults to true both when there are no arguments and when the key is absent,
                // because the two-argument getBoolean is used.
                return arguments != null ? arguments.getBoolean("extraRoomType", true) : true;
            }
        });
        // The defaults differ. With no arguments the value is 1, but with arguments that lack
        // "extraWeldaRixModel", getInt returns 0. Neither 0 nor 1 equals 2, so initView picks
        // SeatFragment in both cases.
        seatModel = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public Integer invoke() {
                BaseBundle arguments = RoomBaseFragment.this.getArguments();
                return arguments != null ? arguments.getInt("extraWeldaRixModel") : 1;
            }
        });
    }

    /**
     * Returns the inherited mBinding cast to RoomBinding. Intrinsics.checkNotNull throws a
     * NullPointerException if the binding is null when this is called, so it must not be used
     * while no binding exists.
     */
    public static final RoomBinding requireBinding(RoomBaseFragment roomBaseFragment) {
        ViewBinding binding = roomBaseFragment.mBinding;
        Intrinsics.checkNotNull(binding);
        return (RoomBinding) binding;
    }

    /**
     * Converts the seat's custom info under the "UserMall" key into an Integer-to-Long map. The
     * map is null when the seat has no custom info. The same map is sent to both the avatar-wave
     * and avatar requests, and the results go to giftListener and pkListener respectively.
     */
    public static final void updateSeatDecoration(RoomBaseFragment roomBaseFragment, SeatBean bean) {
        HashMap customInfo = bean.getCustomInfo();
        Map<Integer, Long> mallMap;
        if (customInfo != null) {
            mallMap = ExtraFunctionKt.convertMap(customInfo, "UserMall");
        } else {
            mallMap = null;
        }
        DecorationManager.Companion companion = DecorationManager.Companion;
        companion.getInstance().getUserAvatarWave(mallMap, roomBaseFragment.giftListener);
        companion.getInstance().getUserAvatar(mallMap, roomBaseFragment.pkListener);
    }

    /**
     * Makes a tap on the header avatar act like the title view's avatar click. The listener is
     * read when the tap happens, but initView still calls initTitleListener first so that
     * titleView.listener is set by then.
     */
    public void initFollowListener() {
        RoomBinding binding = requireBinding(this);
        binding.imgHead.setOnClickListener(v -> binding.titleView.listener.onAvatarClick());
    }

    /**
     * Builds a single LiveTitleView.ActionListener and stores it on the title view.
     * initFollowListener and the header avatar reuse its onAvatarClick.
     */
    public void initTitleListener() {
        RoomBinding binding = requireBinding(this);
        LiveTitleView.ActionListener listener = new LiveTitleView.ActionListener() {
            @Override
            public final void onBackClick() {
                RoomBaseFragment.this.leaveRoom();
            }

            // Does nothing until the first roomInfo value arrives. After that it requests the
            // relation with the room owner, whose id is passed as a string.
            @Override
            public final void onFollowClick() {
                RoomInfoBean bean = getViewModel().roomInfo.getValue();
                if (bean != null) {
                    getViewModel().fetchRelation(String.valueOf(bean.getOwner_id()));
                }
            }

            @Override
            public final void onMenuClick() {
                // Opens the rank activity through the router, passing the lazily read room id as
                // "extraRoomId".
                RouterBuilder.build("/module_room/VoiceRoomRankActivity")
                        .withInt("extraRoomId", RoomBaseFragment.this.getRoomId()).navigation();
            }

            @Override
            public final void onRankClick() {
                RoomManager.Companion companion = RoomManager.Companion;
                boolean inRoom = companion.getInstance().inRoom;
                // A right-side drawer is shown when RoomManager's inRoom flag is false and the
                // user does not own the room. In every other case the room configuration dialog
                // opens. For example, an owner always gets the dialog, and a non-owner gets the
                // drawer while inRoom is false.
                if (!inRoom && !companion.getInstance().isSelfOwner()) {
                    Context context = RoomBaseFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    BasePopupView popupView = new ListDrawerPopupView(context,
                            new RoomDrawerActionListener(RoomBaseFragment.this));
                    RoomBaseFragment.this.requireContext();
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.popupPosition = PopupPosition.Right;
                    // PopupInfo sets the drawer's position and status-bar shadow. It is attached
                    // to the popup before show() so that show uses these settings.
                    popupInfo.hasStatusBarShadow = Boolean.TRUE;
                    popupView.popupInfo = popupInfo;
                    popupView.show();
                    return;
                }
                RoomInfoBean bean = getViewModel().roomInfo.getValue();
                // The dialog gets the current roomInfo value, which may still be null.
                // DialogFragment.show only commits a transaction, so the four callbacks assigned
                // right after it are in place before the dialog's lifecycle runs.
                RoomConfigDialog dialog = new RoomConfigDialog(bean);
                dialog.show(RoomBaseFragment.this.getChildFragmentManager(), dialog.getTag());
                dialog.onNameChanged = new RoomRefreshLambda(RoomBaseFragment.this);
                dialog.onModeChanged = new WeldaRixActionLambda(RoomBaseFragment.this);
                dialog.onSeatChanged = new GiftEffectToggleLambda(RoomBaseFragment.this);
                dialog.onCountChanged = new GiftPanelLambda(RoomBaseFragment.this);
            }

            @Override
            public final void onAvatarClick() {
                // Sends the room owner's id, as a one-item list, to NoticeClickHandler.submitList
                // together with the user data manager. This happens only when room info is loaded
                // and the id's string form parses as an Int.
                RoomInfoBean bean = getViewModel().roomInfo.getValue();
                if (bean != null) {
                    String userId = String.valueOf(bean.getOwner_id());
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    if (StringsKt.toIntOrNull(userId) != null) {
                        List list = CollectionsKt.listOf(userId);
                        NoticeClickHandler.submitList(userId, UserDataManager.Companion.getInstance(), list, false);
                    }
                }
            }
        };
        LiveTitleView titleView = binding.titleView;
        titleView.listener = listener;
    }

    /**
     * Asks TRTC to seat the local user at the given index. The result goes to EnterSeatCallback,
     * which needs no reference to this fragment.
     */
    public final void enterSeat(int index) {
        getTrtcVoiceRoom().enterSeat(index, new room.roombase.coroutines.EnterSeatCallback());
    }

    public final void moveSeat(int index) {
        // Unlike enterSeat, the callback gets both the fragment and the index, so it can react to
        // the failure of this specific move.
        getTrtcVoiceRoom().moveSeat(index, new RoomErrorCallback(this, index));
    }

    /**
     * roomState must not be null: only the logging call tolerates null, and the next line reads
     * seatState directly. The mute button is visible only when seatState is 1.
     */
    public final void onMicStatusChanged(RoomManager.RoomState roomState) {
        LogUtils.a("micStatusChanged", roomState != null ? MainKt.toJson(roomState) : null);
        if (roomState.seatState == 1) {
            ViewUtils.setVisible(requireBinding(this).bbView.getMuteBtn(), true);
        } else {
            ViewUtils.setVisible(requireBinding(this).bbView.getMuteBtn(), false);
        }
        // Traced cases: micStatus 2 sets unmuted whatever micState is. Otherwise micState 3 sets
        // unmuted and micState 2 sets muted. Any other micState leaves the mute state unchanged.
        // For example, micStatus 0 with micState 2 gives muted, and micStatus 2 with micState 2
        // gives unmuted.
        if (roomState.micStatus != 2) {
            int micState = roomState.micState;
            if (micState != 3) {
                if (micState == 2) {
                    requireBinding(this).bbView.setMicMuted(true);
                }
                return;
            }
        }
        requireBinding(this).bbView.setMicMuted(false);
    }

    /**
     * Installs FloatWindowCallbacks on the Application and then finishes the activity. If the
     * fragment has no activity, checkNotNull throws before the install, so finish is not reached
     * either.
     */
    public final void leaveRoom() {
        FloatWindowCallbacks.Installer installer = FloatWindowCallbacks.installer;
        Activity activity = getActivity();
        Application application;
        if (activity != null) {
            application = activity.getApplication();
        } else {
            application = null;
        }
        Intrinsics.checkNotNull(application);
        installer.install(application);
        Activity current = getActivity();
        if (current != null) {
            current.finish();
        }
    }

    public final void showGiftDialog() {
        // The big-head seat may be null while its LiveData has no value. It is still put in the
        // list.
        SeatBean bigHeadSeat = getViewModel().bigHeadSeat.getValue();
        RoomManager.Companion companion = RoomManager.Companion;
        List<SeatBean> seatList = companion.getInstance().seatList;
        companion.getInstance();
        int selfUserId = RoomManager.getSelfUserId();
        // Nothing happens when RoomManager has no seat list. Otherwise the list is copied, so
        // prepending does not change RoomManager's own list. For example, 8 seats become a 9-item
        // list with the big-head seat at index 0.
        if (seatList != null) {
            ArrayList seats = new ArrayList<>(seatList);
            seats.add(0, bigHeadSeat);
            RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // Throws if roomInfo has no value yet. The gift dialog cannot open before the room
            // info has been posted.
            Intrinsics.checkNotNull(roomInfo);
            RoomSelectGiftDialog dialog = new RoomSelectGiftDialog(activity, seats, roomInfo, selfUserId, null, null);
            dialog.setBoxCallback(new Function4<Integer, Integer, List<? extends GiftSeatBean>, GiftListBean.Box, Unit>() {
                @Override
                public Unit invoke(Integer boxId, Integer count, List<? extends GiftSeatBean> giftSeats,
                        GiftListBean.Box box) {
                    Intrinsics.checkNotNullParameter(box, "box");
                    RoomBaseViewModel model = getViewModel();
                    Integer targetRoomId;
                    Function1 callback;
                    List raffleSeats;
                    int type;
                    // With selected gift seats, the raffle uses type 1, the current room id, those
                    // seats and RaffleBoxLambda, which is the same type and room id that
                    // onBoxEvent uses. Without seats it uses type 3, no room id, no seats and
                    // RaffleResultLambda.
                    if (giftSeats != null) {
                        targetRoomId = getRoomId();
                        callback = new RaffleBoxLambda(RoomBaseFragment.this);
                        raffleSeats = giftSeats;
                        type = 1;
                    } else {
                        callback = new RaffleResultLambda(RoomBaseFragment.this);
                        targetRoomId = null;
                        raffleSeats = null;
                        type = 3;
                    }
                    model.raffle(boxId.intValue(), count.intValue(), type, targetRoomId, raffleSeats, callback);
                    return Unit.INSTANCE;
                }
            });
            getContext();
            // Bottom-sheet settings: no drag, no shift for the keyboard, a shadow background,
            // destroyed on dismiss, and corners of 15dp converted to pixels for this context.
            // onRewardEvent repeats the same settings.
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.enableDrag = false;
            popupInfo.isMoveUpToKeyboard = Boolean.FALSE;
            popupInfo.hasShadowBg = Boolean.TRUE;
            popupInfo.isDestroyOnDismiss = true;
            popupInfo.borderRadius = XPopupUtils.dp2px(getContext(), 15.0F);
            dialog.popupInfo = popupInfo;
            dialog.show();
        }
    }

    @Override
    public final RoomBinding createBinding() {
        // Inflates with no parent and without attaching. The root is cast to ConstraintLayout when
        // the binding is built, so a different root type fails with ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.room_fragment_base_room, null, false);
        // missingId is moved forward before each lookup. When a lookup returns null, the nested
        // checks fall through and missingId holds the id of the first child that is absent. For
        // example, if every view before tv_hot exists and tv_hot does not, the exception names
        // tv_hot.
        int missingId = R.id.bb_view;
        BottomBarView bbView = (BottomBarView) ViewBindings.findChildViewById(view, R.id.bb_view);
        if (bbView != null) {
            missingId = R.id.common_flutter_view;
            // Some children, such as this one, ff_bottom, ff_seat, fl_msg_root, flv_small,
            // iv_manager_talk, mfv_gift, tfgv and tflv, are only checked for presence and are not
            // stored in RoomBinding. ff_seat and fl_msg_root are later used by id as fragment
            // containers.
            if ((TopCommonFlutterView) ViewBindings.findChildViewById(view, R.id.common_flutter_view) != null) {
                missingId = R.id.ff_bottom;
                if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.ff_bottom) != null) {
                    missingId = R.id.ff_middle;
                    FrameLayout ffMiddle = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ff_middle);
                    if (ffMiddle != null) {
                        missingId = R.id.ff_seat;
                        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.ff_seat) != null) {
                            missingId = R.id.ff_top;
                            FrameLayout ffTop = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ff_top);
                            if (ffTop != null) {
                                missingId = R.id.fl_msg_root;
                                if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_msg_root) != null) {
                                    missingId = R.id.flv_small;
                                    if ((FloatLouderView) ViewBindings.findChildViewById(view, R.id.flv_small) != null) {
                                        missingId = R.id.gv_view;
                                        GameView gvView = (GameView) ViewBindings.findChildViewById(view, R.id.gv_view);
                                        if (gvView != null) {
                                            missingId = R.id.img_head;
                                            AvatarView imgHead = (AvatarView) ViewBindings.findChildViewById(view,
                                                    R.id.img_head);
                                            if (imgHead != null) {
                                                missingId = R.id.iv_first_charge;
                                                ImageView ivFirstCharge = (ImageView) ViewBindings.findChildViewById(view,
                                                        R.id.iv_first_charge);
                                                if (ivFirstCharge != null) {
                                                    missingId = R.id.iv_manager_talk;
                                                    if ((ImageView) ViewBindings.findChildViewById(view,
                                                            R.id.iv_manager_talk) != null) {
                                                        missingId = R.id.iv_order;
                                                        ImageView ivOrder = (ImageView) ViewBindings.findChildViewById(view,
                                                                R.id.iv_order);
                                                        if (ivOrder != null) {
                                                            missingId = R.id.iv_pk_model;
                                                            ImageView ivPkModel = (ImageView) ViewBindings.findChildViewById(view,
                                                                    R.id.iv_pk_model);
                                                            if (ivPkModel != null) {
                                                                missingId = R.id.mfv_gift;
                                                                if ((MiddleFloatView) ViewBindings.findChildViewById(view,
                                                                        R.id.mfv_gift) != null) {
                                                                    missingId = R.id.relation_view;
                                                                    RelationSeatView relationView = (RelationSeatView) ViewBindings.findChildViewById(view,
                                                                            R.id.relation_view);
                                                                    if (relationView != null) {
                                                                        missingId = R.id.root_bg;
                                                                        ImageView rootBg = (ImageView) ViewBindings.findChildViewById(view,
                                                                                R.id.root_bg);
                                                                        if (rootBg != null) {
                                                                            missingId = R.id.status_bar_view;
                                                                            View statusBarView = ViewBindings.findChildViewById(view,
                                                                                    R.id.status_bar_view);
                                                                            if (statusBarView != null) {
                                                                                missingId = R.id.svga_banner;
                                                                                CosmoSVGAImageView svgaBanner = (CosmoSVGAImageView) ViewBindings.findChildViewById(view,
                                                                                        R.id.svga_banner);
                                                                                if (svgaBanner != null) {
                                                                                    missingId = R.id.svga_view;
                                                                                    SVGAImageView svgaView = (SVGAImageView) ViewBindings.findChildViewById(view,
                                                                                            R.id.svga_view);
                                                                                    if (svgaView != null) {
                                                                                        missingId = R.id.tfgv;
                                                                                        if ((TopFloatGiftView) ViewBindings.findChildViewById(view,
                                                                                                R.id.tfgv) != null) {
                                                                                            missingId = R.id.tflv;
                                                                                            if ((FloatLouderView) ViewBindings.findChildViewById(view,
                                                                                                    R.id.tflv) != null) {
                                                                                                missingId = R.id.title_view;
                                                                                                LiveTitleView titleView = (LiveTitleView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.title_view);
                                                                                                if (titleView != null) {
                                                                                                missingId = R.id.tv_hot;
                                                                                                TextView tvHot = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_hot);
                                                                                                if (tvHot != null) {
                                                                                                missingId = R.id.tv_notice;
                                                                                                ImageView tvNotice = (ImageView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_notice);
                                                                                                if (tvNotice != null) {
                                                                                                missingId = R.id.vap_View;
                                                                                                AnimView vapView = (AnimView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.vap_View);
                                                                                                if (vapView != null) {
                                                                                                // Runs only when all checked children were found.
                                                                                                // Each stored view is passed to RoomBinding in the
                                                                                                // constructor's parameter order.
                                                                                                return new RoomBinding((ConstraintLayout) view, bbView,
                                                                                                        ffMiddle, ffTop, gvView, imgHead, ivFirstCharge,
                                                                                                        ivOrder, ivPkModel, relationView, rootBg, statusBarView,
                                                                                                        svgaBanner, svgaView, titleView, tvHot, tvNotice,
                                                                                                        vapView);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup failed. The resource name of missingId goes into the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onFirstChargeBean(FirstChargeBean firstChargeBean) {
        Intrinsics.checkNotNullParameter(firstChargeBean, "firstChargeBean");
        ImageView ivFirstCharge = requireBinding(this).ivFirstCharge;
        Intrinsics.checkNotNullExpressionValue(ivFirstCharge, "mBinding.ivFirstCharge");
        // Hides the first-charge image that initView shows when LoginManager.firstCharge is set.
        ViewUtils.setVisible(ivFirstCharge, false);
    }

    @Override
    public final void initView(RoomBinding viewBinding) {
        RoomBinding binding = viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Sets up a transparent status bar with a spacer view, light status-bar text and a
        // base_black navigation bar colour. The settings take effect when init() is called.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarEnable(false);
        immersionBar.statusBarView(requireBinding(this).statusBarView);
        immersionBar.statusBarDarkFont(false);
        int color = ContextCompat.getColor(requireActivity(), R.color.base_black);
        immersionBar.navigationBarColorInt(color);
        immersionBar.init();
        binding.vapView.setScaleType(ScaleType.CENTER_CROP);
        // Runs before initFollowListener so that the title view already has the listener that the
        // header avatar forwards to.
        initTitleListener();
        initBottomBar();
        // The decoration callbacks are created here, so updateSeatDecoration has them available
        // from view setup until onDestroy clears them.
        giftListener = new DecorationCallback(this);
        pkListener = new DecorationItemHandler(this);
        mMessageFragment = new ChatTabFragment();
        int model = this.seatModel.getValue().intValue();
        RelationSeatView relationView = binding.relationView;
        Intrinsics.checkNotNullExpressionValue(relationView, "relationView");
        BaseVmFragment seatFragment;
        WeldaRixViewModel.SeatFragmentListener listener;
        // The seat model from the arguments chooses the first seat fragment. A value of 2 gives
        // PkSeatFragment and hides the relation view; any other value gives SeatFragment and shows
        // it. The first roomInfo value replaces this choice based on the room's own model type.
        if (model == 2) {
            ViewUtils.setVisible(relationView, false);
            PkSeatFragment pkSeatFragment = new PkSeatFragment();
            seatFragment = pkSeatFragment;
            listener = pkSeatFragment;
        } else {
            ViewUtils.setVisible(relationView, true);
            SeatFragment normalSeatFragment = new SeatFragment();
            seatFragment = normalSeatFragment;
            listener = normalSeatFragment;
        }
        // The listener is stored before the transaction commits. Because commit runs later,
        // getSeatFragmentListener below already works even though the fragment's view does not
        // exist yet.
        mSeatFragmentListener = listener;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Fragment messageFragment = mMessageFragment;
        if (messageFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMessageFragment");
            throw null;
        }
        // A newly created fragment has no tag yet, so getTag() returns null and both fragments are
        // added without tags.
        transaction.replace(R.id.fl_msg_root, messageFragment, messageFragment.getTag());
        transaction.replace(R.id.ff_seat, seatFragment, seatFragment.getTag());
        transaction.commit();
        initFollowListener();
        getSeatFragmentListener().setSeatClickCallback(new SeatClickListener(this));
        requireBinding(this).imgHead.addOnAttachStateChangeListener(new AvatarDetachListener());
        // Gives the view model the room id that was read from the arguments.
        getViewModel().roomId = getRoomId();
        requireBinding(this).tvNotice.setOnClickListener(new ActionClickListener(this, 2));
        requireBinding(this).tvHot.setOnClickListener(new BottomBarClickListener(0));
        GameView gameView = requireBinding(this).gvView;
        Intrinsics.checkNotNullExpressionValue(gameView, "mBinding.gvView");
        // The listener is set before setData, so it is in place when the game view is given the
        // room id.
        gameView.setMGameViewListener(new VoiceRoomBannerHandler(this));
        gameView.setData(getRoomId());
        // The first-charge image is shown only when LoginManager.firstCharge is not null.
        // onFirstChargeBean hides it again.
        if (LoginManager.firstCharge != null) {
            View firstCharge = binding.ivFirstCharge;
            Intrinsics.checkNotNullExpressionValue(firstCharge, "ivFirstCharge");
            ViewUtils.setVisible(firstCharge, true);
            firstCharge.setOnClickListener(new ClickHandler(this, 2));
        }
        ChatTabFragment currentMessageFragment = mMessageFragment;
        if (currentMessageFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMessageFragment");
            throw null;
        }
        currentMessageFragment.onTabSelectedListener = new SetGlobalVisibleAction(this);
    }

    @Override
    public void setupListeners() {
        // Each observer below wraps a Function1 in FunctionObserver, uses the fragment itself as
        // lifecycle owner, and ignores null values. Because the owner is the fragment, the
        // observers stay registered until the fragment is destroyed.
        getViewModel().status.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                // Any non-null status value dismisses the PK loading reference.
                if (value != null) {
                    LoadingWeakReference pkLoading = RoomBaseFragment.this.mPkLoading;
                    if (pkLoading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pkLoading");
                        throw null;
                    }
                    pkLoading.dismiss();
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().pkResult.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    PkResult result = (PkResult) value;
                    RoomInfoBean bean = getViewModel().roomInfo.getValue();
                    // Applied only when the result's PK id equals the PK id in the current room
                    // info; results for other PKs, or arriving before room info, are ignored. The
                    // winner code is 0 when red is higher, 1 when blue is higher and 2 on a tie.
                    // For example, red 120 and blue 80 gives 0.
                    if (bean != null && result.getPk_id() == bean.getPk_id()) {
                        Integer winner;
                        PkResultDialogFragment dialog;
                        if (result.getRed_pk_val() > result.getBlue_pk_val()) {
                            getSeatFragmentListener().onPkResult(0);
                            winner = 0;
                            dialog = new PkResultDialogFragment();
                        } else if (result.getRed_pk_val() < result.getBlue_pk_val()) {
                            getSeatFragmentListener().onPkResult(1);
                            winner = 1;
                            dialog = new PkResultDialogFragment();
                        } else {
                            getSeatFragmentListener().onPkResult(2);
                            winner = 2;
                            dialog = new PkResultDialogFragment();
                        }
                        dialog.result = winner;
                        // Shown on the parent fragment manager rather than this fragment's child
                        // manager.
                        dialog.show(RoomBaseFragment.this.getParentFragmentManager(), dialog.getTag());
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().micStatusValue.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    // Any non-null seat index from the view model is taken directly through
                    // enterSeat.
                    int index = ((Number) value).intValue();
                    RoomBaseFragment.this.enterSeat(index);
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().micStatus.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    int status = ((Number) value).intValue();
                    // Status 2 picks the first message; every other status picks the second.
                    ToastUtils.show(status == 2 ? "你已被禁止使用麦克风" : "你可以使用麦克风了");
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().roomInfo.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    RoomInfoBean bean = (RoomInfoBean) value;
                    String categoryName = bean.getRoom_category_name();
                    requireBinding(RoomBaseFragment.this).titleView
                            .setRoomInfo(bean.getRoom_name(), categoryName, bean.getCover_path(),
                                    String.valueOf(bean.getRoom_number()), bean.is_pretty_number());
                    boolean publicChatOpen;
                    // Public chat counts as open only when the status is exactly 1. When it is
                    // closed, any open UserProfileOpener popup is dismissed and its static
                    // reference is cleared.
                    if (bean.getPublic_chat_status() == 1) {
                        publicChatOpen = true;
                    } else {
                        publicChatOpen = false;
                    }
                    requireBinding(RoomBaseFragment.this).bbView.setEnterStatus(publicChatOpen);
                    if (!publicChatOpen) {
                        BottomPopupView popup = UserProfileOpener.popupView;
                        if (popup != null) {
                            popup.dismiss();
                        }
                        UserProfileOpener.popupView = null;
                    }
                    String hotValue = ExtraFunctionKt.formatHotValue(bean.getHeat_value());
                    requireBinding(RoomBaseFragment.this).tvHot.setText(hotValue);
                    RoomManager.Companion companion = RoomManager.Companion;
                    // RoomManager's off-score flag is set to true only when seat_score_status is
                    // 2. After that, the owner's user info is requested, which later drives the
                    // follow button through the otherUserInfo observer.
                    companion.getInstance().updateOffScore(bean.getSeat_score_status() == 2);
                    getViewModel().fetchOtherUserInfo(String.valueOf(bean.getOwner_id()));
                    BaseVmFragment seatFragment;
                    WeldaRixViewModel.SeatFragmentListener listener;
                    // Every roomInfo value puts a new seat fragment into ff_seat, even when the
                    // model type has not changed, and reassigns mSeatFragmentListener. Model type
                    // 2 gives PkSeatFragment with charm shown on the header avatar and the
                    // relation view hidden; any other type gives SeatFragment with the opposite
                    // settings.
                    if (bean.getModel_type() == 2) {
                        RelationSeatView relationView = requireBinding(RoomBaseFragment.this).relationView;
                        Intrinsics.checkNotNullExpressionValue(relationView, "mBinding.relationView");
                        ViewUtils.setVisible(relationView, false);
                        requireBinding(RoomBaseFragment.this).imgHead.setCharmVisible(true);
                        PkSeatFragment pkSeatFragment = new PkSeatFragment();
                        seatFragment = pkSeatFragment;
                        listener = pkSeatFragment;
                    } else {
                        requireBinding(RoomBaseFragment.this).imgHead.setCharmVisible(false);
                        RelationSeatView relationView = requireBinding(RoomBaseFragment.this).relationView;
                        Intrinsics.checkNotNullExpressionValue(relationView, "mBinding.relationView");
                        ViewUtils.setVisible(relationView, true);
                        SeatFragment normalSeatFragment = new SeatFragment();
                        seatFragment = normalSeatFragment;
                        listener = normalSeatFragment;
                    }
                    RoomBaseFragment.this.mSeatFragmentListener = listener;
                    FragmentManager childFragmentManager = RoomBaseFragment.this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.replace(R.id.ff_seat, seatFragment, seatFragment.getTag());
                    transaction.commit();
                    // A new SeatClickListener is attached because the fragment that was just
                    // created has none.
                    getSeatFragmentListener().setSeatClickCallback(new SeatClickListener(RoomBaseFragment.this));
                    if (seatFragment instanceof SeatFragment) {
                        // A normal seat fragment loads the room's bg_path into the background
                        // through Coil and hides the PK icon. A PK fragment loads the local
                        // room_pk_bg image and shows the PK icon.
                        ImageView rootBg = requireBinding(RoomBaseFragment.this).rootBg;
                        Intrinsics.checkNotNullExpressionValue(rootBg, "mBinding.rootBg");
                        String bgPath = bean.getBg_path();
                        ImageLoader imageLoader = Coil.imageLoader(rootBg.getContext());
                        ImageRequest.Builder builder = new ImageRequest.Builder(rootBg.getContext());
                        builder.data(bgPath);
                        imageLoader.enqueue(builder.target(rootBg).build());
                        ImageView ivPkModel = requireBinding(RoomBaseFragment.this).ivPkModel;
                        Intrinsics.checkNotNullExpressionValue(ivPkModel, "mBinding.ivPkModel");
                        ViewUtils.setVisible(ivPkModel, false);
                    } else {
                        ImageView rootBg = requireBinding(RoomBaseFragment.this).rootBg;
                        Intrinsics.checkNotNullExpressionValue(rootBg, "mBinding.rootBg");
                        Integer pkBg = R.mipmap.room_pk_bg;
                        ImageLoader imageLoader = Coil.imageLoader(rootBg.getContext());
                        ImageRequest.Builder builder = new ImageRequest.Builder(rootBg.getContext());
                        builder.data(pkBg);
                        imageLoader.enqueue(builder.target(rootBg).build());
                        ImageView ivPkModel = requireBinding(RoomBaseFragment.this).ivPkModel;
                        Intrinsics.checkNotNullExpressionValue(ivPkModel, "mBinding.ivPkModel");
                        ViewUtils.setVisible(ivPkModel, true);
                        // A score map is stored on RoomManager only when it is present. A null map
                        // leaves the previously stored map in place.
                        Map<String, Integer> blueScoreMap = bean.getBlue_user_pk_score_map();
                        if (blueScoreMap != null) {
                            companion.getInstance().redScoreMap = blueScoreMap;
                        }
                        Map<String, Integer> redScoreMap = bean.getRed_user_pk_score_map();
                        if (redScoreMap != null) {
                            companion.getInstance().blueScoreMap = redScoreMap;
                        }
                        int blueTotal = bean.getPk_blue_total();
                        int redTotal = bean.getPk_red_total();
                        List<GiftMsg.TopBoss> blueTop = bean.getPk_blue_top_3();
                        List<GiftMsg.TopBoss> redTop = bean.getPk_red_top_3();
                        bean.getSeat_pk_score_map();
                        // Pushes the PK totals and top-three lists from room info to the seat
                        // fragment. The giftMsg observer does the same with live values.
                        getSeatFragmentListener().pkStatusUpdate(blueTotal, redTotal, blueTop, redTop);
                        // Traced cases: PK id 0 gives status 0 for the owner and 1 for others,
                        // with zero durations. Otherwise a positive PK duration gives 3 with both
                        // durations, and a positive punish duration gives 2. With neither, it
                        // falls back to the same 0 or 1 as no PK. For example, PK id 5, duration 0
                        // and punish 30 gives (2, 0, 30).
                        if (bean.getPk_id() == 0) {
                            if (!companion.getInstance().isSelfOwner()) {
                                getSeatFragmentListener().dispatchPkStatus(1, 0, 0);
                            } else {
                                getSeatFragmentListener().dispatchPkStatus(0, 0, 0);
                            }
                        } else if (bean.getPk_duration() > 0) {
                            getSeatFragmentListener().dispatchPkStatus(3, bean.getPk_duration(), bean.getPunish_duration());
                        } else if (bean.getPunish_duration() > 0) {
                            getSeatFragmentListener().dispatchPkStatus(2, bean.getPk_duration(), bean.getPunish_duration());
                        } else if (!companion.getInstance().isSelfOwner()) {
                            getSeatFragmentListener().dispatchPkStatus(1, 0, 0);
                        } else {
                            getSeatFragmentListener().dispatchPkStatus(0, 0, 0);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().roomDestroyed.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    ToastUtils.show("直播结束");
                    // The owner's activity finishes at once only when destroyRoomInfo has no value
                    // or has no broadcast record. Otherwise it stays open so the destroyRoomInfo
                    // observer can show EndLiveDialog. Other users' activities finish 1000 ms
                    // later through a task posted on the bottom bar view.
                    if (RoomManager.Companion.getInstance().isSelfOwner()) {
                        DestoryRoomBean bean = getViewModel().destroyRoomInfo.getValue();
                        if ((bean != null ? bean.getBroadcast_record() : null) == null) {
                            RoomBaseFragment.this.requireActivity().finish();
                        }
                    } else {
                        requireBinding(RoomBaseFragment.this).bbView
                                .postDelayed(new FinishActivityTask(RoomBaseFragment.this), 1000L);
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().floatScreen.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    FloatScreen screen = (FloatScreen) value;
                    // Hands the float-screen message to the dispatcher with three animation
                    // references bound to this fragment, one each for the top, middle and SVGA
                    // layers.
                    FloatScreenDispatcher.dispatchFloatScreen(screen,
                            new FragmentTopAnimationRef(RoomBaseFragment.this),
                            new FragmentMiddleAnimationRef(RoomBaseFragment.this),
                            new RoomVoiceSvgaAnimRef(RoomBaseFragment.this));
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().topThree.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    TopThree topThree = (TopThree) value;
                    List<TopThree.CharmUser> charmUsers = topThree.getCharm_users();
                    // Takes up to the first three charm avatars, and a missing user or a null
                    // avatar becomes an empty string. For example, two charm users give a third
                    // avatar of "". The charm list itself must not be null.
                    String first = charmUsers.size() > 0 ? charmUsers.get(0).getAvatar() : null;
                    String second = charmUsers.size() > 1 ? charmUsers.get(1).getAvatar() : null;
                    String third = charmUsers.size() > 2 ? charmUsers.get(2).getAvatar() : null;
                    requireBinding(RoomBaseFragment.this).titleView.setTopAvatars(
                            first == null ? "" : first,
                            second == null ? "" : second,
                            third == null ? "" : third);
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().micStatusChanged.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    RoomManager.RoomState roomState = (RoomManager.RoomState) value;
                    RoomBaseFragment.this.onMicStatusChanged(roomState);
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().giftMsg.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    GiftMsg msg = (GiftMsg) value;
                    // Messages with an index below lastMsgIndex are dropped. For example, with
                    // lastMsgIndex at 7, a message with index 6 is ignored, index 7 is applied
                    // again, and index 9 is applied and raises lastMsgIndex to 9.
                    if (lastMsgIndex <= msg.getMsg_index()) {
                        lastMsgIndex = msg.getMsg_index();
                        Map<String, Integer> blueScoreMap = msg.getBlue_user_pk_score_map();
                        RoomManager.Companion companion = RoomManager.Companion;
                        if (blueScoreMap != null) {
                            companion.getInstance().redScoreMap = blueScoreMap;
                        }
                        Map<String, Integer> redScoreMap = msg.getRed_user_pk_score_map();
                        if (redScoreMap != null) {
                            companion.getInstance().blueScoreMap = redScoreMap;
                        }
                        Integer pkBlueTotal = msg.getPk_blue_total();
                        // A missing team total is shown as 0 instead of keeping the previous
                        // total.
                        int blueTotal = pkBlueTotal != null ? pkBlueTotal.intValue() : 0;
                        Integer pkRedTotal = msg.getPk_red_total();
                        int redTotal = pkRedTotal != null ? pkRedTotal.intValue() : 0;
                        List<GiftMsg.TopBoss> blueTop = msg.getPk_blue_top_3();
                        List<GiftMsg.TopBoss> redTop = msg.getPk_red_top_3();
                        msg.getSeat_pk_score_map();
                        getSeatFragmentListener().pkStatusUpdate(blueTotal, redTotal, blueTop, redTop);
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().count.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    int unRead = ((Integer) value).intValue();
                    requireBinding(RoomBaseFragment.this).bbView.setUnReadCount(unRead);
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().kicked.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    // Any non-null kicked value finishes the host activity straight away, with no
                    // delay or dialog.
                    RoomBaseFragment.this.requireActivity().finish();
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().destroyRoomInfo.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    DestoryRoomBean bean = (DestoryRoomBean) value;
                    // Only the owner gets EndLiveDialog. Its finish action closes the activity
                    // when the dialog is done. This is the counterpart of the owner case in the
                    // roomDestroyed observer.
                    if (RoomManager.Companion.getInstance().isSelfOwner()) {
                        FinishActivityLambda finishAction = new FinishActivityLambda(RoomBaseFragment.this);
                        EndLiveDialog dialog = new EndLiveDialog(bean, finishAction);
                        dialog.show(RoomBaseFragment.this.getParentFragmentManager(), dialog.getTag());
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().bigHeadSeat.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    SeatBean bean = (SeatBean) value;
                    // Each big-head seat value starts its own ProgressBigHeadCoroutine in the
                    // fragment's lifecycleScope. Earlier coroutines are not cancelled here, but
                    // the scope cancels them all when the fragment is destroyed.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(RoomBaseFragment.this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, c) -> new ProgressBigHeadCoroutine(RoomBaseFragment.this, bean).run(c));
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().heatValue.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    Integer heat = (Integer) value;
                    RoomBinding binding = requireBinding(RoomBaseFragment.this);
                    // Uses the same formatting as the heat value in the roomInfo observer, so both
                    // sources show the heat the same way.
                    String hotValue = ExtraFunctionKt.formatHotValue(heat.intValue());
                    binding.tvHot.setText(hotValue);
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().loading.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    Boolean isAdmin = (Boolean) value;
                    RoomManager.Companion companion = RoomManager.Companion;
                    // The value is treated as an admin flag. The sort-mic button is visible when
                    // the user owns the room or the value is Boolean.TRUE.
                    boolean visible = companion.getInstance().isSelfOwner() || Intrinsics.areEqual(isAdmin, Boolean.TRUE);
                    LogUtils.a("isAdminisAdmin", companion.getInstance().isSelfOwner(), isAdmin);
                    ViewUtils.setVisible(requireBinding(RoomBaseFragment.this).bbView.getSortMicBtn(), visible);
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().otherUserInfo.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    OtherUserInfo info = (OtherUserInfo) value;
                    TextView follow = requireBinding(RoomBaseFragment.this).titleView.getFollow();
                    if (follow != null) {
                        int attention = info.getAttention();
                        // The follow text is hidden when attention is 10 or 20 and shown for any
                        // other value. The check is skipped when the title view has no follow
                        // view.
                        ViewUtils.setVisible(follow, !(attention == 10 || attention == 20));
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().batchUserRelation.observe(this, new FunctionObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    BatchGetUserRelation relation = (BatchGetUserRelation) value;
                    Iterable<SeatBean> seats = (Iterable) RoomManager.Companion.getInstance().seatList;
                    // Builds one user id per seat in seat order. collectionSizeOrDefault only sets
                    // the starting capacity. A null or non-numeric id becomes 0, so for example
                    // seat ids "12", null and "x" give 12, 0 and 0.
                    ArrayList<Integer> seatUserIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seats, 10));
                    Iterator<SeatBean> iterator = seats.iterator();
                    while (iterator.hasNext()) {
                        int userIdValue = 0;
                        String userId = iterator.next().getUserId();
                        if (userId != null) {
                            Integer parsed = StringsKt.toIntOrNull(userId);
                            if (parsed != null) {
                                userIdValue = parsed;
                            }
                        }
                        seatUserIds.add(Integer.valueOf(userIdValue));
                    }
                    // Neighbouring seats form pairs; the pair starting at seat 3 is skipped
                    ArrayList<Pair<Integer, Integer>> seatPairs = new ArrayList<>();
                    // Pairs overlap because i moves forward by one. With 6 seats the pairs are
                    // (0,1), (1,2), (2,3) and (4,5); (3,4) is skipped, and the loop stops at i = 5
                    // because seat 6 does not exist.
                    int size = seatUserIds.size();
                    int next;
                    for (int i = 0; i < size; i = next) {
                        next = i + 1;
                        if (next >= seatUserIds.size()) {
                            break;
                        }
                        int first = seatUserIds.get(i).intValue();
                        int second = seatUserIds.get(next).intValue();
                        if (i != 3) {
                            seatPairs.add(new Pair<>(first, second));
                        }
                    }
                    // Old relation markers are removed first. Then the i-th relation entry is
                    // compared with the i-th seat pair. Entries with a zero user or target id are
                    // skipped, and a marker at position i is added when the entry's user id
                    // matches either seat of that pair.
                    requireBinding(RoomBaseFragment.this).relationView.removeAllViews();
                    int relationCount = relation.getList().size();
                    for (int i = 0; i < relationCount; i++) {
                        if (relation.getList().get(i).getUser_id() != 0
                                && relation.getList().get(i).getTarget_user_id() != 0) {
                            if (relation.getList().get(i).getUser_id()
                                    == seatPairs.get(i).getFirst().intValue()) {
                                int relationId = relation.getList().get(i)
                                        .getRelation_id();
                                requireBinding(RoomBaseFragment.this).relationView.addRelation(i, relationId);
                            }
                            if (relation.getList().get(i).getUser_id()
                                    == seatPairs.get(i).getSecond().intValue()) {
                                int relationId = relation.getList().get(i)
                                        .getRelation_id();
                                requireBinding(RoomBaseFragment.this).relationView.addRelation(i, relationId);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        // Seat lists go through getSeatFragmentListener at the moment of delivery, so after a
        // roomInfo change replaces the seat fragment, the newest fragment receives them.
        getViewModel().seatListListener = new RoomBaseViewModel.SeatListListener() {
            @Override
            public final void onSeatListChange(List<SeatBean> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                RoomBaseFragment.this.getSeatFragmentListener().onSeatListChange(list);
            }
        };
    }

    @Override
    public void observeViewModel() {
        TRTCVoiceRoom room = TRTCVoiceRoom.sharedInstance(requireContext());
        Intrinsics.checkNotNullExpressionValue(room, "sharedInstance(requireContext())");
        mTRTCVoiceRoom = room;
        RoomManager.Companion companion;
        RoomInfoBean roomInfo;
        // If RoomManager cannot supply room info, a toast is shown, the activity finishes and
        // setup stops. Only mTRTCVoiceRoom has been assigned by then.
        try {
            companion = RoomManager.Companion;
            roomInfo = companion.getInstance().getRoomInfo();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("出现了一些问题，请重试");
            requireActivity().finish();
            return;
        }
        // postValue hands the value to the main thread later, so the roomInfo observer runs after
        // this method returns instead of inside it.
        getViewModel().roomInfo.postValue(roomInfo);
        RoomBaseViewModel model = getViewModel();
        int currentRoomId = getRoomId();
        // Captures the view model and room id in locals so the coroutine passed to
        // ViewModelLaunchKt.launch does not read the fragment's lazies again.
        ViewModelLaunchKt.launch(model, (s, c) -> GetAdminListRoutineKt.getAdminListRoutine(model, currentRoomId, c));
        companion.getInstance().enterTRTCRoom(getRoomId(), new Function3<Integer, String, RoomManager.RoomState, Unit>() {
            @Override
            public Unit invoke(Integer codeValue, String msg, RoomManager.RoomState roomState) {
                int code = codeValue.intValue();
                Intrinsics.checkNotNullParameter(msg, "msg");
                LogUtils.e(code, msg, roomState != null ? MainKt.toJson(roomState) : null);
                // Code -999 refreshes the mic controls from RoomManager's stored state. Code 0
                // calls onRoomReady and then sets audio quality 3. Any other code shows the
                // returned message. In all three cases seat scores reload 150 ms later on the main
                // looper and CharmCoroutine is launched for the room.
                if (code != -999) {
                    if (code != 0) {
                        ToastUtils.show(msg);
                    } else {
                        RoomBaseFragment.this.onRoomReady();
                        RoomBaseFragment.this.getTrtcVoiceRoom().setAudioQuality(3);
                    }
                } else {
                    RoomBaseFragment.this.onMicStatusChanged(RoomManager.Companion.getInstance().roomState);
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> RoomBaseFragment.this.getViewModel().loadSeatScores(), 150L);
                RoomBaseViewModel viewModel = RoomBaseFragment.this.getViewModel();
                int roomIdValue = RoomBaseFragment.this.getRoomId();
                ViewModelLaunchKt.launch(viewModel, (s, c) -> new CharmCoroutine(viewModel, roomIdValue).run(c));
                return Unit.INSTANCE;
            }
        });
        getViewModel().getApplySeatList();
        getViewModel();
        getTrtcVoiceRoom();
        // RoomManager reports to the view model, and TRTCVoiceRoom reports to RoomManager. This
        // chain is set up after enterTRTCRoom has been called.
        RoomManager manager = companion.getInstance();
        manager.listener = getViewModel();
        getTrtcVoiceRoom().setDelegate(manager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBoxEvent(BoxEvent boxEvent) {
        Intrinsics.checkNotNullParameter(boxEvent, "boxEvent");
        // Uses the same raffle type 1 and current room id as a gift-dialog box with selected
        // seats. launchWhenResumed waits until the fragment is resumed before running the result
        // coroutine.
        getViewModel().raffle(boxEvent.boxId, boxEvent.count, 1, getRoomId(), boxEvent.seatList,
                new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(Object value) {
                        RaffleBean bean = (RaffleBean) value;
                        Intrinsics.checkNotNullParameter(bean, "it");
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(RoomBaseFragment.this)
                                .launchWhenResumed(new RaffleBoxEventCoroutine(bean, RoomBaseFragment.this, null));
                        return Unit.INSTANCE;
                    }
                });
    }

    @Override
    public final void onDestroy() {
        // Clearing is wrapped so an exception from a queue is only printed and super.onDestroy
        // still runs.
        try {
            giftListener = null;
            pkListener = null;
            group1Queue.clear();
            group2Queue.clear();
            group3Queue.clear();
            group4Queue.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        Pair<Integer, String> pendingRoom = pendingEnterRoom;
        // Opens the pending room only when its id is positive. A null message becomes an empty
        // password, so a pending pair of 1024 and null opens room 1024 with "". This runs after
        // super.onDestroy because it starts a new room activity once this one is gone.
        if (pendingRoom != null) {
            int targetRoomId = pendingRoom.getFirst().intValue();
            if (targetRoomId > 0) {
                Pair<Integer, String> currentPending = pendingEnterRoom;
                String password;
                if (currentPending == null || (password = currentPending.getSecond()) == null) {
                    password = "";
                }
                ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", targetRoomId)
                        .withString("extraRoomPwd", password).navigation();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomAnimEvent(RoomEnterAnimEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String url = event.getUrl();
        TaskPriority priority = TaskPriority.HIGH;
        // The URL must not be null; checkNotNull throws otherwise. The task gets both the SVGA and
        // the VAP view, and its priority is set to HIGH before it is queued in group1Queue.
        Intrinsics.checkNotNull(url);
        RoomBinding binding = requireBinding(this);
        SVGAImageView svgaView = binding.svgaView;
        IgnoreStringLambda callback = IgnoreStringLambda.INSTANCE;
        AnimView vapView = binding.vapView;
        BaseTask task = new GiftTask(url, svgaView, vapView, callback);
        task.priority = priority;
        group1Queue.add(task);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomEvent(RoomBannerEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String url = event.getUrl();
        TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
        event.getUserPackage();
        CosmoSVGAImageView svgaBanner = requireBinding(this).svgaBanner;
        Intrinsics.checkNotNullExpressionValue(svgaBanner, "mBinding.svgaBanner");
        NoOpStringHandler callback = NoOpStringHandler.INSTANCE;
        // The banner task keeps the priority it was given at construction, because none is set
        // here, and goes into group4Queue.
        EntranceTask task = new EntranceTask(url, svgaBanner, userInfo, callback);
        group4Queue.add(task);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRewardEvent(RewardEvent event) {
        String avatar = null;
        OnlineUserBean.User user;
        Integer userId;
        if (event != null && (user = event.user) != null) {
            userId = user.getUser_id();
        } else {
            userId = null;
        }
        RoomBaseViewModel model = getViewModel();
        // The event's user id must not be null, or checkNotNull throws. The target seat takes the
        // index of the seat held by that user, or 0 when the user is on no seat.
        Intrinsics.checkNotNull(userId);
        SeatBean seat = model.findSeatByUserId(userId);
        SeatBean target = new SeatBean();
        target.setIndex(seat != null ? seat.getIndex() : 0);
        OnlineUserBean.User nameUser;
        String nickname;
        if (event != null && (nameUser = event.user) != null) {
            nickname = nameUser.getNickname();
        } else {
            nickname = null;
        }
        target.setUserName(nickname);
        OnlineUserBean.User idUser;
        Integer targetUserId;
        if (event != null && (idUser = event.user) != null) {
            targetUserId = idUser.getUser_id();
        } else {
            targetUserId = null;
        }
        target.setUserId(targetUserId.toString());
        if (event != null) {
            OnlineUserBean.User avatarUser = event.user;
            if (avatarUser != null) {
                avatar = avatarUser.getAvatar();
            }
        }
        target.setUserAvatar(avatar);
        RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
        // The gift dialog opens with only the target seat and no seat list. Nothing is shown
        // before room info has been loaded.
        if (roomInfo != null) {
            getContext();
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.enableDrag = false;
            popupInfo.isMoveUpToKeyboard = Boolean.FALSE;
            popupInfo.hasShadowBg = Boolean.TRUE;
            popupInfo.isDestroyOnDismiss = true;
            popupInfo.borderRadius = XPopupUtils.dp2px(getContext(), 15.0F);
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            BasePopupView dialog = new RoomSelectGiftDialog(activity, null, roomInfo, null, target, null);
            dialog.popupInfo = popupInfo;
            dialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(RoomEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Stores the room to open next and finishes the activity. onDestroy then carries out the
        // navigation.
        pendingEnterRoom = new Pair<>(event.getRoomID(), event.getMsg());
        requireActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onTimeChangeEvent(BonusTimeChange change) {
        // The event's content is not used; any bonus-time change refreshes the game view.
        requireBinding(this).gvView.refreshBonusTime();
    }

    /**
     * Traced cases: in free seating, a user who does not own the room and whose inRoom flag is
     * false runs holdSeatRoutine. A user already on a seat moves there, and anyone else enters the
     * seat. Without free seating, a seated user moves and anyone else enters the seat.
     */
    public final void onSeatTapped(int index) {
        boolean freeSeating = getViewModel().isFreeSeatingType();
        RoomManager.Companion companion = RoomManager.Companion;
        if (freeSeating) {
            if (!companion.getInstance().isSelfOwner() && !companion.getInstance().inRoom) {
                RoomBaseViewModel model = getViewModel();
                int currentRoomId = getRoomId();
                ViewModelLaunchKt.launch(model, (s, c) -> HoldSeatRoutineKt.holdSeatRoutine(model, currentRoomId, index, c));
                return;
            }
            if (companion.getInstance().isSelfOnSeat()) {
                moveSeat(index);
                return;
            }
        } else if (companion.getInstance().isSelfOnSeat()) {
            moveSeat(index);
            return;
        }
        enterSeat(index);
    }

    /**
     * Empty hook that runs after TRTC entry succeeds and before audio quality is set. Subclasses
     * can override it.
     */
    public void onRoomReady() {}

    /**
     * Throws the same error as a Kotlin lateinit property while initView has not yet chosen a seat
     * fragment.
     */
    public final WeldaRixViewModel.SeatFragmentListener getSeatFragmentListener() {
        WeldaRixViewModel.SeatFragmentListener listener = mSeatFragmentListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSeatFragmentListener");
            throw null;
        }
        return listener;
    }

    /**
     * Throws until observeViewModel has stored the shared TRTCVoiceRoom instance.
     */
    public final TRTCVoiceRoom getTrtcVoiceRoom() {
        TRTCVoiceRoom room = mTRTCVoiceRoom;
        if (room == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTRTCVoiceRoom");
            throw null;
        }
        return room;
    }

    public final RoomBaseViewModel getViewModel() {
        return (RoomBaseViewModel) viewModel.getValue();
    }

    public final int getRoomId() {
        return roomId.getValue().intValue();
    }

    public void initBottomBar() {
        RoomBinding binding = requireBinding(this);
        // The bottom bar's callbacks map to actions that do not match their names. The emoji
        // callback opens the gift dialog, the gift callback opens the sort-mic dialog, and the
        // enter-room callback toggles the microphone.
        BottomBarView.BottomBarListener listener = new BottomBarView.BottomBarListener() {
            @Override
            public final void onEmojiClick() {
                RoomBaseFragment.this.showGiftDialog();
            }

            @Override
            public final void onGiftClick() {
                RoomBaseFragment fragment = RoomBaseFragment.this;
                // The sort-mic dialog gets the room id, the TRTC room and a refresh callback bound
                // to this fragment.
                VoiceRoomSortMicDialog dialog = new VoiceRoomSortMicDialog(fragment.getRoomId(),
                        fragment.getTrtcVoiceRoom(), new RoomBaseRefreshLambda(fragment));
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            }

            // Both toggles open UserProfileOpener with an empty string. The second argument is
            // true for the mic toggle and false for sort-mic, and the third passes the new state.
            @Override
            public final void onMicToggle(boolean isMicOn) {
                UserProfileOpener.open("", true, isMicOn);
            }

            @Override
            public final void onSortMicToggle(boolean isSortMicOn) {
                UserProfileOpener.open("", false, isSortMicOn);
            }

            @Override
            public final void onEnterRoom() {
                RoomManager.Companion.getInstance().toggleMicrophone();
            }

            @Override
            public final void onChatClick() {
                ConversationListDialog dialog = new ConversationListDialog();
                dialog.show(RoomBaseFragment.this.getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onMinimizeClick() {
                RoomBaseFragment.this.leaveRoom();
            }
        };
        BottomBarView bbView = binding.bbView;
        bbView.listener = listener;
    }

    /**
     * ASYNC mode delivers this on a background thread. Only type 9 messages whose sender matches
     * the big-head seat's user and which carry a gift URL are acted on. That work is posted to the
     * main looper as a RoomUrlTask so that views are touched on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(RoomMsgEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getType() == 9) {
            TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
            SeatBean bigHeadSeat = getViewModel().bigHeadSeat.getValue();
            if (bigHeadSeat != null && Intrinsics.areEqual(bigHeadSeat.getUserId(), userInfo != null ? userInfo.userId : null)) {
                String url = event.getGiftUrl();
                if (url != null) {
                    new Handler(Looper.getMainLooper()).post(new RoomUrlTask(this, url));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MMKV mmkv = MMKV.mmkvWithID("room_map");
        Integer lastRoomId;
        if (mmkv != null) {
            // MMKV's decodeInt returns 0 when the key is missing, so lastRoomId is null only when
            // the store could not be opened.
            lastRoomId = mmkv.decodeInt("last_room_id");
        } else {
            lastRoomId = null;
        }
        int currentRoomId = getRoomId();
        // The whole "room_map" store is cleared when no stored id could be read or the stored id
        // differs from this room's id. For example, a stored id of 0 with current room 42 clears
        // it.
        if (lastRoomId == null || lastRoomId.intValue() != currentRoomId) {
            MMKV roomMap = MMKV.mmkvWithID("room_map");
            if (roomMap != null) {
                roomMap.clear();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStartRoomEvent(StartRoomEvent roomEvent) {
        Intrinsics.checkNotNullParameter(roomEvent, "roomEvent");
        // Asking for the room already shown gives a toast and nothing else.
        if (roomEvent.getRoomId() == getRoomId()) {
            ToastUtils.show("你已经在房间中");
            return;
        }
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        EnterRoomHelper.Companion.getInstance().startEnterRoom(activity, roomEvent.getRoomId(), new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                String password = (String) value;
                Intrinsics.checkNotNullParameter(password, "it2");
                // An empty result string does nothing. A non-empty one exits the current TRTC
                // room, and FragmentEnterRoomCallback receives the start event and that string to
                // continue once the exit finishes.
                if (password.length() > 0) {
                    RoomBaseFragment.this.getTrtcVoiceRoom()
                            .exitRoom(new FragmentEnterRoomCallback(RoomBaseFragment.this, roomEvent, password));
                }
                return Unit.INSTANCE;
            }
        });
    }
}
