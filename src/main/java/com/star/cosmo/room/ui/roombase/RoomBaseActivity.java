/*
 * Runs the screen of a live voice room as a fragment hosted by an activity. setupViews builds the
 * layout: it styles the status bar, attaches the chat fragment and wires the seat list, the top
 * bar and the bottom bar. setupListeners then subscribes to the view model's LiveData values.
 * observeViewModel loads room info from RoomManager, enters the TRTC room, and makes RoomManager
 * the voice room delegate, with the view model as RoomManager's listener. EventBus handlers react
 * to gifts, box raffles, entry animations and room switches, and queue animations on the four
 * TaskQueue fields. onDestroy stops seat waves and clears those queues, then opens pendingRoom if
 * a switch was requested.
 */
package com.star.cosmo.room.ui.roombase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.user.LoginManager;
import app.user.UserDataManager;

import app.task2.BaseTask;
import taskqueue.TaskQueue;
import com.star.cosmo.base.task.TaskPriority;

import avataranim.SeatEnterAnimTask;

import app.account.NoticeClickHandler;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;
import com.star.cosmo.common.event.FirstChargeBean;
import com.star.cosmo.common.event.RoomBannerEvent;
import com.star.cosmo.common.event.RoomEnterAnimEvent;
import com.star.cosmo.common.event.RoomEvent;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DestoryRoomBean;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.room.bean.RaffleBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.Wish;
import com.star.cosmo.room.bean.signalling.BonusTimeChange;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.bean.signalling.TopThree;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.avatar.AvatarLiveView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.mmkv.MMKV;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.tencent.trtc.TRTCCloudDef;

import kotlinx.coroutines.BuildersKt;

import databinding.RoomFragmentLiveRoomBinding;



import app.room2.EnterRoomHelper;

import room.roombase.coroutines.FirstChargeClickListener;

import app.lifecycle.FloatWindowCallbacks;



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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

import app.ui.ObserverAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import annotations.FragmentRegistration;

import app.room.ui.SeatAdapter;

import app.mine.RoomActionClickListener;

import room.roombase.coroutines.AvatarDetachListener;
import room.roombase.coroutines.BannerClickHandler;
import room.roombase.coroutines.CharmCoroutine;
import room.roombase.coroutines.DecorationUpdateHandler;
import room.roombase.coroutines.ActivityEnterRoomCallback;
import room.roombase.coroutines.FinishFragmentTask;
import room.roombase.coroutines.GetAdminListRoutineKt;
import room.roombase.coroutines.GlobalVisibilityAction;
import room.roombase.coroutines.HiltRoomFragmentBaseAlt;
import room.roombase.coroutines.MiddleAnimationFunction;
import room.roombase.coroutines.NoOpStringHandler;
import room.roombase.coroutines.ProgressBigHeadRoutineKt;
import room.roombase.coroutines.SeatClickHandler;
import room.roombase.coroutines.SeatDecorationHandler;
import room.roombase.coroutines.SvgaAnimStarter;
import room.roombase.coroutines.TopAnimationFunction;
import room.roombase.coroutines.WishGiftListener;

import roomevent.BoxEvent;
import roomevent.RewardEvent;

import app.room.EntranceTask;
import app.room.FloatScreenDispatcher;
import app.room.GiftTask;
import app.room.RoomManager;
import app.room.DecorationManager;
import app.room.UserProfileOpener;

import room.message.ChatTabFragment;

import app.room.dialog.ConversationListDialog;
import app.room.dialog.EndLiveDialog;
import app.room.dialog.MultiActionClickListener2;

import app.room.dialog.RoomConfigDialog;

import router.RouterBuilder;



import room.roombase.coroutines.EnterSeatCallback;

import room.sortmic.VoiceRoomSortMicDialog;

import com.blankj.utilcode.util.ThreadUtils;
import app.util.ViewModelLaunchKt;

import kotlin.text.StringsKt;

import toast.ToastUtils;

import top.symimi.mycy.R;

import views.ViewUtils;



// 直播间 的基类
@FragmentRegistration
public class RoomBaseActivity extends HiltRoomFragmentBaseAlt<RoomFragmentLiveRoomBinding, RoomBaseViewModel>
        implements RoomCommonActivity.FirstChargeListener {
    // 用于处理进场动画
    public final TaskQueue waveGroupOne = new TaskQueue("group1");

    /**
     * Emptied together with the other three queues in onDestroy.
     */
    public final TaskQueue waveGroupTwo = new TaskQueue("group2");

    /**
     * Emptied together with the other three queues in onDestroy.
     */
    public final TaskQueue waveGroupThree = new TaskQueue("group3");

    // 进房欢迎横幅
    public final TaskQueue waveGroupFour = new TaskQueue("group4");

    // 语音房 模块
    public TRTCVoiceRoom voiceRoom;

    // 消息 的 Fragment
    public ChatTabFragment messageFragment;

    // 房间的 座位的 Adapter
    public final SeatAdapter seatAdapter = new SeatAdapter();

    // 头像的 监听
    public DecorationUpdateHandler seatListener;

    // 头像波动的 监听
    public SeatDecorationHandler avatarListener;

    // 待切换的房间 (房间号, 密码)
    public Pair<Integer, String> pendingRoom;

    // 房间的 viewModel
    public final Lazy viewModelDelegate;

    // roomId 的代理
    public final Lazy roomIdDelegate;

    public static final int DEFAULT_FLAG = 0;
    public static final int MODE = 0;

    /**
     * Only lazy delegates are built here, so nothing is resolved until the first getViewModel or
     * getRoomId call. The view model's store, creation extras and factory all come from the owner
     * delegate wrapped around FragmentProvider.
     */
    public RoomBaseActivity() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner must first be read on one
        // thread, which in practice is the main thread.
        Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RoomBaseViewModel.class),
                new ViewModelStoreProvider(ownerDelegate),
                new DefaultCreationExtrasProvider(ownerDelegate),
                new DefaultViewModelFactoryProvider(this, ownerDelegate));
        // The id is read once from the "extraRoomId" argument and then cached. It is 0 when there
        // is no arguments bundle, and also when the key is missing, because Bundle.getInt defaults
        // to 0.
        roomIdDelegate = LazyKt.lazy(() -> {
            Bundle arguments = getArguments();
            return arguments != null ? arguments.getInt("extraRoomId") : 0;
        });
    }

    /**
     * Static accessor that the observer lambdas in setupListeners use to reach the binding.
     */
    public static final RoomFragmentLiveRoomBinding requireBinding(RoomBaseActivity fragment) {
        return fragment.getMBinding();
    }

    // 按座位用户的装扮信息刷新头像装扮
    public static final void updateSeatDecorations(SeatBean bean, RoomBaseActivity fragment) {
        // When a seat has no custom info, the map stays null and DecorationManager is still called
        // with null. Otherwise the "UserMall" entry is converted into an id-to-value map.
        HashMap customInfo = bean.getCustomInfo();
        Map<Integer, Long> map;
        if (customInfo != null) {
            map = ExtraFunctionKt.convertMap(customInfo, "UserMall");
        } else {
            map = null;
        }
        DecorationManager.Companion companion = DecorationManager.Companion;
        // Both calls pass the current handler fields. Those fields are null before setupViews runs
        // and after onDestroy.
        companion.getInstance().getUserAvatarWave(map, fragment.seatListener);
        companion.getInstance().getUserAvatar(map, fragment.avatarListener);
    }

    // 加载布局
    @Override
    public final RoomFragmentLiveRoomBinding createBinding() {
        // Inflated with the fragment's own LayoutInflater and no parent, so the binding root is
        // not attached here.
        RoomFragmentLiveRoomBinding inflate = RoomFragmentLiveRoomBinding.inflate(getLayoutInflater());
        return inflate;
    }

    // 发送送给 主播的 的礼物
    public final void showGiftDialog() {
        // The dialog gets the big-head seat at index 0, then every seat from RoomManager. For
        // example, 8 seats give the dialog 9 targets. The big-head value is inserted even when it
        // is null. If RoomManager has no seat list, no dialog is shown.
        SeatBean bigHeadSeat = getViewModel().getBigHeadSeat().getValue();
        List<SeatBean> seatList = RoomManager.Companion.getInstance().seatList;
        int selfId = RoomManager.Companion.getInstance().getSelfUserId();
        if (seatList != null) {
            // Inserting into a copy leaves RoomManager's shared seatList unchanged.
            List<SeatBean> allSeatBeans = new ArrayList<>(seatList);
            allSeatBeans.add(0, bigHeadSeat);
            RoomInfoBean roomInfo = getViewModel().getRoomInfo().getValue();
            // Room info must already have been posted by observeViewModel; if it is still null,
            // this throws NullPointerException.
            Intrinsics.checkNotNull(roomInfo);
            RoomSelectGiftDialog dialog = new RoomSelectGiftDialog(requireActivity(), allSeatBeans, roomInfo, selfId, null, null);
            // Seats chosen in the dialog lead to raffle type 1, with this room's id and
            // GiftRaffleHandler. With no seats, the raffle is type 3, with a null id and
            // GiftRaffleAltHandler.
            dialog.setBoxCallback((row, col, seats, box) -> {
                int type;
                Integer id;
                Function1 listener;
                RoomBaseViewModel viewModel = getViewModel();
                if (seats != null) {
                    type = 1;
                    id = Integer.valueOf(getRoomId());
                    listener = new GiftRaffleHandler(RoomBaseActivity.this);
                } else {
                    type = 3;
                    id = null;
                    seats = null;
                    listener = new GiftRaffleAltHandler(RoomBaseActivity.this);
                }
                viewModel.raffle(row, col, type, id, seats, listener);
                return Unit.INSTANCE;
            });
            getContext();
            // Dialog style: shaded background, destroyed on dismiss, no drag, no shift for the
            // keyboard, and a 15dp corner radius converted to pixels.
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.hasShadowBg = true;
            popupInfo.isDestroyOnDismiss = true;
            popupInfo.enableDrag = false;
            popupInfo.isMoveUpToKeyboard = false;
            popupInfo.borderRadius = XPopupUtils.dp2px(getContext(), 15f);
            dialog.popupInfo = popupInfo;
            dialog.show();
        }
    }

    @Override
    public final void setupViews(RoomFragmentLiveRoomBinding _binding) {
        // The status bar is made transparent and statusBarView fills its height, so content is not
        // drawn under it. It uses light icons, and the navigation bar is set to base_black.
        // Nothing takes effect until init().
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarEnable(false);
        immersionBar.statusBarView(getMBinding().statusBarView);  // 注意 这里必须是 填充 status_bar_view 控件
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(R.color.base_black);
        immersionBar.init();

        // CENTER_CROP fills the animation view and crops whatever overflows its aspect ratio.
        _binding.vapView.setScaleType(ScaleType.CENTER_CROP);

        // Both bars get their listener objects here, before any data observer can fire.
        initTitleBar();     // 直播间顶部组件
        initBottomBar();    // 直播间底部组件

        // These handlers must exist before seat data arrives, because updateSeatDecorations passes
        // them to DecorationManager.
        seatListener = new DecorationUpdateHandler(this);
        avatarListener = new SeatDecorationHandler(this);

        messageFragment = new ChatTabFragment();

        // replace swaps out any fragment already in fl_msg_root, so a recreated view does not
        // stack a second chat fragment.
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction bGiftLayoutSeven = childFragmentManager.beginTransaction();
        bGiftLayoutSeven.replace(R.id.fl_msg_root, messageFragment, messageFragment.getTag());
        bGiftLayoutSeven.commit();

        // 房间的 头像列表
        getMBinding().rvSeat.setAdapter(seatAdapter);
        // With the item animator removed, diff updates from onSeatListChange redraw seats in place
        // without change animations.
        getMBinding().rvSeat.setItemAnimator(null);
        // The adapter keeps this RecyclerView. onSendMsgEvent and onDestroy use it to look up seat
        // view holders by position.
        seatAdapter.setRecyclerView(getMBinding().rvSeat);

        getMBinding().imgHead.setOnClickListener(new MultiActionClickListener2(this, 4));
        // 点击房间头像
        seatAdapter.setOnSeatClick(new SeatClickHandler(this));
        // 那台区域 响应头像的监听
        getMBinding().imgHead.addOnAttachStateChangeListener(new AvatarDetachListener());
        // 加载数据
        getViewModel().setRoomId(getRoomId());
        // Notice text clicks go to RoomActionClickListener with action code 4.
        getMBinding().tvNotice.setOnClickListener(new RoomActionClickListener(this, 4));
        // 加载游戏配置
        GameView gameView = getMBinding().gvView;
        // Game and banner clicks go to BannerClickHandler. setData loads the game configuration
        // for this room.
        gameView.setMGameViewListener(new BannerClickHandler(this));
        gameView.setData(getRoomId());
        //首充显示
        if (LoginManager.firstCharge != null) {
            ImageView ivFirstCharge = _binding.ivFirstCharge;
            ViewUtils.setVisible(ivFirstCharge, true);
            if (LoginManager.firstCharge != null) {
                ViewUtils.setVisible(ivFirstCharge, true);
                ivFirstCharge.setOnClickListener(new app.home.ui.ClickHandler(this, 2));
            }
        }

        // Five seconds after setup, an empty seat adapter is logged and the voice room is asked
        // for its seat list again. The delay is posted on the root view, so it runs on the main
        // thread.
        Runnable postTask = () -> { if (seatAdapter.getItemCount() <= 0) { LogUtils.e("seat list is empty"); getVoiceRoom().getSeatInfoList(String.valueOf(getRoomId()), new room.roombase.coroutines.SeatListEmptyCallback()); } };
        getMBinding().getRoot().postDelayed(postTask, 5000L);
        // Tab changes in the chat fragment are handled by GlobalVisibilityAction.
        messageFragment.onTabSelectedListener = new GlobalVisibilityAction(this);
    }

    // 切换到其他房间
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(RoomEvent roomEvent) {
        // Only the target room and password are stored here. The new room opens after finish(),
        // when onDestroy reads pendingRoom.
        pendingRoom = new Pair<>(roomEvent.getRoomID(), roomEvent.getMsg());
        requireActivity().finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onTimeChangeEvent(BonusTimeChange timeChange) {
        // A bonus-time change only refreshes the game view. It does not reload room data.
        getMBinding().gvView.refreshBonusTime();
    }

    // 退出当前 房间
    public final void leaveRoom() {
        // getActivity is null once the fragment is detached. In that case checkNotNull throws
        // before the float-window callbacks are installed on the Application.
        Activity activity = getActivity();
        Application application = activity != null ? activity.getApplication() : null;
        Intrinsics.checkNotNull(application);
        FloatWindowCallbacks.installer.install(application);
        Activity currentActivity = getActivity();
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }


    // 注册数据监听
    @Override
    public void setupListeners() {
        // 上麦
        getViewModel().getMicStatusValue().observe(this, new ObserverAdapter(1, position -> {
            // A non-null seat index from the view model makes the voice room take that seat.
            if (position != null) {
                getVoiceRoom().enterSeat(((Number) position).intValue(), new room.roombase.coroutines.EnterSeatCallback());
            }
            return Unit.INSTANCE;
        }));

        // 自己的 连麦 状态
        getViewModel().getMicStatus().observe(this, new ObserverAdapter(1, status -> {
            if (status != null) {
                // Status 2 shows the banned message; any other non-null value shows the allowed
                // message.
                String msg = "你可以使用麦克风了";
                if (((Number) status).intValue() == 2) {
                    msg = "你已被禁止使用麦克风";
                }
                ToastUtils.show(msg);
            }
            return Unit.INSTANCE;
        }));

        // 主持人所在的房间状态的改变
        getViewModel().getRoomInfo().observe(this, new ObserverAdapter(1, result -> {
            // Each new room info updates the background, title, chat switch, heat value, score
            // display, owner profile request and wish list, in that order.
            if (result != null) {
                RoomInfoBean roomInfoBean = (RoomInfoBean) result;
                // 设置背景
                ImageView imgBg = getMBinding().rootBg;
                String bgPath = roomInfoBean.getBg_path();
                // Coil loads the background asynchronously into rootBg, and a newer request for
                // the same view replaces an older one.
                ImageLoader imageLoader = Coil.imageLoader(imgBg.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imgBg.getContext());
                builder.data(bgPath);
                builder.target(imgBg);
                imageLoader.enqueue(builder.build());

                // 语音房名称
                String roomLabel = roomInfoBean.getRoom_category_name();
                getMBinding().titleView.setRoomInfo(
                        roomInfoBean.getRoom_name(),
                        roomLabel,
                        roomInfoBean.getCover_path(),
                        String.valueOf(roomInfoBean.getRoom_number()),
                        roomInfoBean.is_pretty_number()   //是否 是 靓号
                );

                // A status of 1 opens the public chat. For any other value, an open
                // UserProfileOpener popup is dismissed and its static reference is cleared.
                boolean isFalsify = roomInfoBean.getPublic_chat_status() == 1; // 公屏是否开放
                getMBinding().bbView.setEnterStatus(isFalsify);

                if (!isFalsify) {
                    BottomPopupView popupView = UserProfileOpener.popupView;
                    if (popupView != null) {
                        popupView.dismiss();
                    }
                    UserProfileOpener.popupView = null;
                }

                // 房间热门值
                getMBinding().tvHot.setText(ExtraFunctionKt.formatHotValue(roomInfoBean.getHeat_value()));
                // A seat score status of exactly 2 passes true to RoomManager.updateOffScore;
                // every other value passes false.
                RoomManager.Companion.getInstance().updateOffScore(
                        roomInfoBean.getSeat_score_status() == 2);
                // 请求主播的资料信息, 用于判断 关注或者 管理 主播
                getViewModel().fetchOtherUserInfo(String.valueOf(roomInfoBean.getOwner_id()));

                // 房间愿望单
                List<Wish> list = roomInfoBean.getWish_list();
                // A null wish list leaves whatever the wish view already shows. A non-null list
                // replaces it and re-binds the gift listener.
                if (list != null) {
                    getMBinding().wishView.setData(list);
                    getMBinding().wishView.setMWishViewListener(
                            new WishGiftListener(RoomBaseActivity.this));
                }
            }
            return Unit.INSTANCE;
        }));

        // 直播间被销毁
        getViewModel().getRoomDestroyed().observe(this, new ObserverAdapter(1, destroy -> {
            // An owner stays when the destroy info has a broadcast record, so the
            // getDestroyRoomInfo observer can show EndLiveDialog. An owner without a record
            // finishes at once. Any other user finishes after one second, so the toast stays
            // visible.
            if (destroy != null) {
                ToastUtils.show("直播结束");
                if (RoomManager.Companion.getInstance().isSelfOwner()) {
                    DestoryRoomBean destroyRoomInfo = getViewModel().getDestroyRoomInfo().getValue();
                    boolean isExistsRecord = (destroyRoomInfo != null ? destroyRoomInfo.getBroadcast_record() : null) != null;
                    if (!isExistsRecord) {
                        requireActivity().finish();
                    }
                } else {
                    getMBinding().bbView.postDelayed(new FinishFragmentTask(this),
                            1000L);
                }
            }
            return Unit.INSTANCE;
        }));

        // top 顶部出现 和 middle 中部左侧出现
        getViewModel().getFloatScreen().observe(this, new ObserverAdapter(1, floatScreen -> {
            if (floatScreen != null) {
                // The dispatcher receives three handlers, for the top animation, the middle-left
                // animation and the SVGA animation, and decides which one runs for this float
                // screen.
                FloatScreenDispatcher.dispatchFloatScreen(
                        (FloatScreen) floatScreen,
                        new TopAnimationFunction(this),
                        new MiddleAnimationFunction(this),
                        new SvgaAnimStarter(this)
                );
            }
            return Unit.INSTANCE;
        }));

        // 头部 获取最高的三个数据
        getViewModel().getTopThree().observe(this, new ObserverAdapter(1, result -> {
            if (result != null) {
                TopThree topThree = (TopThree) result;
                // Up to three charm avatars are taken, and missing places become empty strings.
                // For example, two users give (avatar0, avatar1, ""). The charm user list itself
                // must be non-null.
                String uri1 = null;
                List<TopThree.CharmUser> charmUserList = topThree.getCharm_users();

                String uri2;
                String uri3;
                if (charmUserList.size() > 0) {
                    uri1 = charmUserList.get(0).getAvatar();
                }

                if (charmUserList.size() > 1) {
                    uri2 = charmUserList.get(1).getAvatar();
                } else {
                    uri2 = null;
                }

                if (charmUserList.size() > 2) {
                    uri3 = charmUserList.get(2).getAvatar();
                } else {
                    uri3 = null;
                }

                getMBinding().titleView.setTopAvatars(
                        uri1 != null ? uri1 : "",
                        uri2 != null ? uri2 : "",
                        uri3 != null ? uri3 : ""
                );
            }
            return Unit.INSTANCE;
        }));

        // 麦位状态变化
        getViewModel().getMicStatusChanged().observe(this, new ObserverAdapter(1, result -> {
            if (result != null) {
                // The value is cast to RoomState and goes through the same path as the -999 entry
                // result.
                onMicStatusChanged((RoomManager.RoomState) result);
            }
            return Unit.INSTANCE;
        }));

        // 消息 的 未读数量
        getViewModel().getCount().observe(this, new ObserverAdapter(1, result -> {
            if (result != null) {
                // The unread count goes straight to the bottom bar badge.
                requireBinding(this).bbView.setUnReadCount(((Integer) result).intValue());
            }
            return Unit.INSTANCE;
        }));

        // 主播 踢人
        getViewModel().getKicked().observe(this, new ObserverAdapter(1, result -> {
            if (result != null) {
                // Any non-null kick value finishes the whole activity, and onDestroy then runs as
                // usual.
                requireActivity().finish();
            }
            return Unit.INSTANCE;
        }));

        // 房间热度值的 变更
        getViewModel().getHeatValue().observe(this, new ObserverAdapter(1, value -> {
            if (value != null) {
                // Heat updates reuse formatHotValue, so they display the same way as the heat
                // value shown from room info.
                requireBinding(this).tvHot.setText(ExtraFunctionKt.formatHotValue(((Integer) value).intValue()));
            }
            return Unit.INSTANCE;
        }));


        // 主播 关闭 视频房间
        getViewModel().getDestroyRoomInfo().observe(this, new ObserverAdapter(1, info -> {
            if (info != null) {
                DestoryRoomBean bean = (DestoryRoomBean) info;
                // Only the owner gets EndLiveDialog. Its action finishes the activity, and it is
                // shown on the parent fragment manager.
                if (RoomManager.Companion.getInstance().isSelfOwner()) {
                    EndLiveDialog endLiveDialog = new EndLiveDialog(bean, new FinishActivityAction(this));
                    endLiveDialog.show(getParentFragmentManager(), endLiveDialog.getTag());
                }
            }

            return Unit.INSTANCE;
        }));

        // 点亮座位中央的 大头像的 响应
        getViewModel().getBigHeadSeat().observe(this, new ObserverAdapter(1, seatBean -> {
            if (seatBean != null) {
                SeatBean bean = (SeatBean) seatBean;
                // The current value is read again only for the log. The coroutine works on the
                // delivered bean and runs in lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed.
                SeatBean bigHeadSeat = getViewModel().getBigHeadSeat().getValue();
                LogUtils.e("mBigHeadMainUser",
                        bigHeadSeat != null ? MainKt.toJson(bigHeadSeat) : null);

                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(RoomBaseActivity.this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (s, c) -> ProgressBigHeadRoutineKt.progressBigHeadRoutine(RoomBaseActivity.this, bean, c));
            }
            return Unit.INSTANCE;
        }));

        // 房主或管理员显示排麦按钮
        getViewModel().getLoading().observe(this, new ObserverAdapter(1, isAdmin -> {
            // This value decides whether the user is an admin. The sort-mic button shows for the
            // owner or when the value is TRUE, and hides otherwise.
            if (isAdmin != null) {
                Boolean admin = (Boolean) isAdmin;
                boolean isOwner = RoomManager.Companion.getInstance().isSelfOwner();
                boolean isVisiable = isOwner || Intrinsics.areEqual(admin, Boolean.TRUE);
                LogUtils.a("isAdmin" + "isAdmin", isOwner, admin);
                View sortMicBtn = requireBinding(this).bbView.getSortMicBtn();
                ViewUtils.setVisible(sortMicBtn, isVisiable);
            }
            return Unit.INSTANCE;
        }));

        // 主播信息, 已关注时隐藏关注按钮
        getViewModel().getOtherUserInfo().observe(this, new ObserverAdapter(1, info -> {
            if (info != null) {
                OtherUserInfo userInfo = (OtherUserInfo) info;
                TextView followView = requireBinding(this).titleView.getFollow();
                if (followView != null) {
                    int state = userInfo.getAttention();
                    // An attention state of 10 or 20 hides the follow button. Any other value, for
                    // example 0, shows it. Nothing changes when the title view has no follow view.
                    ViewUtils.setVisible(followView, !(state == 10 || state == 20));
                }
            }
            return Unit.INSTANCE;
        }));

        // 座位变更的 响应
        getViewModel().setListener(new RoomBaseViewModel.OnSeatListChangeListener() {
            @Override
            public final void onSeatListChange(List<SeatBean> list) {
                // The listener may be called off the main thread, so the update is moved to the UI
                // thread. Each bean is copied, so AsyncListDiffer compares a snapshot rather than
                // beans that RoomManager may later change.
                ThreadUtils.runOnUiThread(() -> { ArrayList<SeatBean> copy = new ArrayList<>(); for (SeatBean bean : list) copy.add(bean.copy()); seatAdapter.getDiffer().submitList(copy); });
            }
        });
    }

    @Override
    public void observeViewModel() {
        // This sets the field that getVoiceRoom returns. Any call to getVoiceRoom before this line
        // gets null.
        voiceRoom = TRTCVoiceRoom.sharedInstance(requireContext());
        RoomInfoBean roomInfo = null;
        // If RoomManager cannot supply room info, the user sees a toast, the activity finishes,
        // and neither the room entry nor the listener wiring below runs.
        try {
            roomInfo = RoomManager.Companion.getInstance().getRoomInfo();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("出现了一些问题，请重试");
            requireActivity().finish();
            return;
        }
        // postValue hands the value to observers on the main thread. getValue may still return the
        // old value right after this line.
        getViewModel().getRoomInfo().postValue(roomInfo);
        RoomBaseViewModel adminViewModel = getViewModel();
        int adminRoomId = getRoomId();
        // The admin list routine runs in the view model's scope, with the room id captured before
        // launch.
        ViewModelLaunchKt.launch(adminViewModel, (s, c) -> GetAdminListRoutineKt.getAdminListRoutine(adminViewModel, adminRoomId, c));

        // 进入房间
        RoomManager.Companion.getInstance().enterTRTCRoom(getRoomId(), (code, msg, micState) -> {
            // The result code decides the branch: -999 re-applies RoomManager's current roomState
            // to the mic controls, and 0 calls onRoomReady and then selects music audio quality.
            // Any other code shows the message. In every case, seat scores load 150ms later and
            // the charm coroutine starts.
            int resultCode = ((Number) code).intValue();
            String message = msg;
            RoomManager.RoomState state = micState;
            LogUtils.e(resultCode, message, state != null ? MainKt.toJson(state) : null);
            switch (resultCode) {
                case -999:
                    onMicStatusChanged(RoomManager.Companion.getInstance().roomState);
                    break;
                case 0:
                    onRoomReady();
                    //设置音频质量--音乐类型
                    getVoiceRoom().setAudioQuality(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC);
                    break;
                default:
                    ToastUtils.show(message);
                    break;
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> getViewModel().loadSeatScores(), 150L);

            RoomBaseViewModel viewModel = getViewModel();
            int roomId = getRoomId();
            ViewModelLaunchKt.launch(viewModel, (s, c) -> new CharmCoroutine(viewModel, roomId).run(c));
            return Unit.INSTANCE;
        });
        // Applications for seats are requested without waiting for the TRTC entry callback.
        getViewModel().loadApplySeatList();
        getViewModel();
        getVoiceRoom();
        // Voice room events go to RoomManager as the delegate, and RoomManager passes them on to
        // this view model as its listener.
        RoomManager roomManager = RoomManager.Companion.getInstance();
        roomManager.listener = getViewModel();
        getVoiceRoom().setDelegate(roomManager);
    }

    /**
     * Empty by default. It is called only when the room is entered with code 0, and it runs before
     * the audio quality is set. Subclasses can override it.
     */
    public void onRoomReady() {
    }

    // 修改麦位
    public final void onMicStatusChanged(RoomManager.RoomState state) {
        // state is dereferenced after the log line, so a null state throws here. A seatState of 1
        // shows the mute button. micStatus 2 or micState 3 sets the mic to muted, and micState 2
        // sets it to unmuted. Any other combination leaves the muted display unchanged.
        LogUtils.a("micStatusChanged", state != null ? MainKt.toJson(state) : null);
        if (state.seatState == 1) {
            ViewUtils.setVisible(getMBinding().bbView.getMuteBtn(), true);
        } else {
            ViewUtils.setVisible(getMBinding().bbView.getMuteBtn(), false);
        }
        if (state.micStatus == 2
                || state.micState == 3) {
            getMBinding().bbView.setMicMuted(true);
        } else if (state.micState == 2) {
            // 开启麦克风
            getMBinding().bbView.setMicMuted(false);
        }
    }

    // 礼物接口
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRewardEvent(RewardEvent event) {
        // The rewarded user must be present, because checkNotNull throws on a missing id. The
        // single target seat reuses that user's seat index, or 0 when the user is not seated. No
        // dialog is shown until room info has loaded.
        Integer id = null;
        if (event != null && event.user != null) {
            id = event.user.getUser_id();
        }
        RoomBaseViewModel viewModel = getViewModel();
        Intrinsics.checkNotNull(id);
        SeatBean findSeat = viewModel.findSeatByUserId(id);
        SeatBean seatBean = new SeatBean();
        seatBean.setIndex(findSeat != null ? findSeat.getIndex() : 0);
        seatBean.setUserName(event != null && event.user != null ? event.user.getNickname() : null);
        seatBean.setUserId(event != null && event.user != null ? String.valueOf(event.user.getUser_id()) : null);
        seatBean.setUserAvatar(event != null && event.user != null ? event.user.getAvatar() : null);

        RoomInfoBean roomInfoBean = getViewModel().getRoomInfo().getValue();
        if (roomInfoBean != null) {
            getContext();
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.hasShadowBg = true;
            popupInfo.isDestroyOnDismiss = true;
            popupInfo.enableDrag = false;
            popupInfo.isMoveUpToKeyboard = false;
            popupInfo.borderRadius = XPopupUtils.dp2px(getContext(), 15f);
            BasePopupView dialog =
                    new RoomSelectGiftDialog(requireActivity(), null, roomInfoBean, null, seatBean, null);
            dialog.popupInfo = popupInfo;
            dialog.show();
        }
    }

    @Override
    public final void onFirstChargeBean(FirstChargeBean bean) {
        // Hides the icon that setupViews showed, once a first-charge bean arrives.
        ImageView ivFirstCharge = getMBinding().ivFirstCharge;
        ViewUtils.setVisible(ivFirstCharge, false);
    }

    // 房间公屏消息 监听
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(RoomMsgEvent messageEvent) {
        // ASYNC delivery runs this on a background thread, so every view change is posted to the
        // main looper. Only type 9 messages are handled. The gift URL plays on the big head when
        // the sender is that user, and also on the sender's seat.
        if (messageEvent.getType() == 9) {
            TRTCVoiceRoomDef.UserInfo userInfo = messageEvent.getUserInfo();
            SeatBean mWeldaRix = getViewModel().getBigHeadSeat().getValue();
            if (mWeldaRix != null && Intrinsics.areEqual(mWeldaRix.getUserId(), userInfo != null ? userInfo.userId : null)) {
                String url = messageEvent.getGiftUrl();
                if (url != null) {
                    new Handler(Looper.getMainLooper()).post(new SeatEnterAnimTask(getMBinding().imgHead, url));
                }
            }
            // This is a linear search for the sender's position in the seat list. index stays -1
            // when no seat matches, and then no seat animation runs. The position is used as the
            // adapter position when looking up the seat view.
            new Handler(Looper.getMainLooper()).post(() -> {
            // The seat list is read on the main thread, inside the posted task.
            Iterator<SeatBean> iterator = RoomManager.Companion.getInstance().seatList.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(iterator.next().getUserId(), userInfo != null ? userInfo.userId : null)) {
                    break;
                }
                index++;
            }
            // findViewHolderForAdapterPosition returns null for a position that is not laid out.
            // In that case, or when the item view is not an AvatarLiveView, nothing plays.
            if (index != -1) {
                View targetView = null;
                RecyclerView mRecyclerView = seatAdapter.getRecyclerView();
                if (mRecyclerView != null) {
                    RecyclerView.ViewHolder seatHolder = mRecyclerView.findViewHolderForAdapterPosition(index);
                    targetView = seatHolder != null ? seatHolder.itemView : null;
                }
                if (targetView != null && targetView instanceof AvatarLiveView) {
                    String localUrl = messageEvent.getGiftUrl();
                    if (localUrl != null) {
                        new Handler(Looper.getMainLooper()).post(new SeatEnterAnimTask(targetView, localUrl));
                    }
                    return;
                }
            }
            });
            return;
        }
    }

    // 进场动画
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomAnimEvent(RoomEnterAnimEvent event) {
        // The URL is required, and checkNotNull throws when it is absent. The entry animation is
        // queued at HIGH priority on waveGroupOne and is not played directly.
        String url = event.getUrl();
        TaskPriority priority = TaskPriority.HIGH;
        Intrinsics.checkNotNull(url);
        BaseTask task = new GiftTask(url,
                getMBinding().svgaView,
                null,
                EmptyStringAction.INSTANCE);
        task.priority = priority;

        waveGroupOne.add(task);
    }

    // 房间欢迎动画
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomEvent(RoomBannerEvent event) {
        // The welcome banner is queued on waveGroupFour and plays on svgaBanner, with the user's
        // info.
        String url = event.getUrl();
        TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
        event.getUserPackage();
        EntranceTask task = new EntranceTask(
                url,
                getMBinding().svgaBanner,
                userInfo,
                NoOpStringHandler.INSTANCE);
        waveGroupFour.add(task);
    }

    // 关闭 当前 房间
    @Override
    public final void onDestroy() {
        // The wave views of bound seats are stopped and all queues emptied. Any exception is only
        // printed, so super.onDestroy and the room switch still run.
        try {
            // Nulling the listeners means any later updateSeatDecorations call passes null
            // handlers to DecorationManager instead of reaching this destroyed fragment.
            seatListener = null;
            avatarListener = null;
            // Only holders currently laid out are found. Seats that are off screen, or a missing
            // RecyclerView, are skipped.
            for (int i = 0; i < seatAdapter.getItemCount(); i++) { RecyclerView rv = seatAdapter.getRecyclerView(); RecyclerView.ViewHolder holder = rv != null ? rv.findViewHolderForAdapterPosition(i) : null; if (holder instanceof SeatAdapter.SeatViewHolder) ((SeatAdapter.SeatViewHolder) holder).getWaveView().setWaveStart(false); }
            waveGroupOne.clear();
            waveGroupTwo.clear();
            waveGroupThree.clear();
            waveGroupFour.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After teardown, a stored room with an id above 0 opens in RoomCommonActivity. For
        // example, room 1234 with a null password navigates with extraRoomId 1234 and extraRoomPwd
        // "".
        super.onDestroy();
        if (pendingRoom != null) {
            int roomId = pendingRoom.getFirst().intValue();
            if (roomId > 0) {
                String pwd = (pendingRoom == null || pendingRoom.getSecond() == null) ? "" : pendingRoom.getSecond();
                ARouter.getInstance().build("/module_room/RoomCommonActivity")
                        .withInt("extraRoomId", roomId)
                        .withString("extraRoomPwd", pwd)
                        .navigation();
            }
        }
    }

    // 开宝箱
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBoxEvent(BoxEvent boxEvent) {
        // A box opening is a type-1 raffle for this room: the box id is the first argument, the
        // count the second, and the seats come from the event. The RaffleBean result is handled in
        // a coroutine that starts only while the fragment is resumed.
        Function1 listener;
        RoomBaseViewModel viewModel = getViewModel();
        int type = 1;
        listener = bean -> {
            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(RoomBaseActivity.this).launchWhenResumed(new OnBoxEventCoroutine((RaffleBean) bean, RoomBaseActivity.this, null));
            return Unit.INSTANCE;
        };
        viewModel.raffle(boxEvent.boxId, boxEvent.count, type, getRoomId(), boxEvent.seatList, listener);
    }

    /**
     * Returns null until observeViewModel has run.
     */
    public final TRTCVoiceRoom getVoiceRoom() {
        return voiceRoom;
    }

    public final RoomBaseViewModel getViewModel() {
        // The first call creates or fetches the view model through the delegates built in the
        // constructor.
        return (RoomBaseViewModel) viewModelDelegate.getValue();
    }

    // 获取房间的RoomID
    public final int getRoomId() {
        return ((Number) roomIdDelegate.getValue()).intValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The "room_map" store is cleared when it cannot be opened or when its last_room_id
        // differs from this room's id. For example, a stored 12 seen in room 34 clears it.
        MMKV mapManager = MMKV.mmkvWithID("room_map");
        Integer lastRoomId = mapManager != null ? mapManager.decodeInt("last_room_id") : null;
        if (lastRoomId == null || lastRoomId.intValue() != getRoomId()) {
            MMKV clearManager = MMKV.mmkvWithID("room_map");
            if (clearManager != null) {
                clearManager.clear();
            }
        }
    }

    // 跳转其他房间
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStartRoomEvent(StartRoomEvent roomEvent) {
        // Asking for the current room only shows a toast. For another room, the helper supplies a
        // password. A non-empty password makes the voice room exit, and ActivityEnterRoomCallback
        // continues the switch. An empty one does nothing further here.
        if (roomEvent.getRoomId() == getRoomId()) {
            ToastUtils.show("你已经在房间中");
            return;
        }
        EnterRoomHelper.Companion.getInstance().startEnterRoom(requireActivity(), roomEvent.getRoomId(), pwd -> {
            String password = pwd;
            if (password.length() > 0) {
                getVoiceRoom().exitRoom(new ActivityEnterRoomCallback(this, roomEvent, password));
            }
            return Unit.INSTANCE;
        });
    }

    // 底部控制台
    public void initBottomBar() {
        // Callback names do not match their actions. onEmojiClick opens the gift dialog,
        // onGiftClick opens the sort-mic dialog, onEnterRoom toggles the microphone, and
        // onMinimizeClick leaves the room.
        BottomBarView.BottomBarListener bottomBarListener = new BottomBarView.BottomBarListener() {
            @Override
            public final void onEmojiClick() {
                showGiftDialog();
            }

            @Override
            public final void onGiftClick() {
                // The sort-mic dialog shares this room's voice room and refreshes the room through
                // RefreshRoomLambda.
                VoiceRoomSortMicDialog dialog = new VoiceRoomSortMicDialog(getRoomId(), getVoiceRoom(),
                        new RefreshRoomLambda(RoomBaseActivity.this));
                dialog.show(getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onMicToggle(boolean isAnchor) {
                // Both mic callbacks open UserProfileOpener with an empty first argument. They
                // differ only in the boolean, true here and false below.
                UserProfileOpener.open("", true, isAnchor);
            }

            @Override
            public final void onSortMicToggle(boolean isAnchor) {
                UserProfileOpener.open("", false, isAnchor);
            }

            @Override
            public final void onEnterRoom() {
                // 禁音
                RoomManager.Companion.getInstance().toggleMicrophone();
            }

            @Override
            public final void onChatClick() {
                // 消息列表
                ConversationListDialog dialog = new ConversationListDialog();
                dialog.show(getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onMinimizeClick() {
                // 退出房间
                leaveRoom();
            }
        };
        // Assigned directly to the bar's field. Clicks before setupViews are therefore not routed
        // here.
        getMBinding().bbView.listener = bottomBarListener;
    }

    // actionListener 顶部控制台
    public void initTitleBar() {
        // Back leaves the room. Follow fetches the relation with the big-head user. Menu opens the
        // rank activity. The rank callback opens the room config dialog, or a right-side drawer
        // when not in the room. Avatar opens a private chat.
        LiveTitleView.ActionListener actionListener = new LiveTitleView.ActionListener() {
            @Override
            public final void onBackClick() {
                // 关闭房间
                leaveRoom();
            }

            @Override
            public final void onFollowClick() {
                // 关注
                SeatBean seatBean = getViewModel().getBigHeadSeat().getValue();
                // A relation is fetched only when the big-head seat has both a user number and a
                // user id.
                if (seatBean != null && seatBean.getUserNum() != null && seatBean.getUserId() != null) {
                    String userId = seatBean.getUserId();
                    Intrinsics.checkNotNull(userId);
                    getViewModel().fetchRelation(userId);
                }
            }

            @Override
            public final void onMenuClick() {
                // 房间排行
                RouterBuilder.build("/module_room/VoiceRoomRankActivity")
                        .withInt("extraRoomId", getRoomId())
                        .navigation();
            }

            @Override
            public final void onRankClick() {
                // 房间信息的侧边栏
                if (RoomManager.Companion.getInstance().inRoom) {
                    RoomInfoBean bean = getViewModel().getRoomInfo().getValue();
                    RoomConfigDialog configDialog = new RoomConfigDialog(bean);
                    configDialog.show(getChildFragmentManager(), configDialog.getTag());
                    configDialog.onNameChanged = new ReloadRoomAction(RoomBaseActivity.this);
                    configDialog.onModeChanged = new RoomStateUpdateAction(RoomBaseActivity.this);
                    configDialog.onSeatChanged = new GiftEffectToggleAction(RoomBaseActivity.this);
                    configDialog.onCountChanged = new ShowRoomAction(RoomBaseActivity.this);
                } else {
                    Context context = requireContext();
                    RoomDrawerListener drawerListener = new RoomDrawerListener(RoomBaseActivity.this);
                    BasePopupView listDrawerPopupView = new ListDrawerPopupView(context, drawerListener);
                    requireContext();
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.popupPosition = PopupPosition.Right;
                    popupInfo.hasStatusBarShadow = Boolean.TRUE;
                    listDrawerPopupView.popupInfo = popupInfo;
                    listDrawerPopupView.show();
                }
            }

            @Override
            public final void onAvatarClick() {
                // 普通 私信 聊天
                SeatBean seatBean = getViewModel().getBigHeadSeat().getValue();
                if (seatBean == null) {
                    return;
                }

                // A null user id becomes the string "null", which toIntOrNull rejects, so nothing
                // is submitted. An id such as "1024" is submitted as a one-item list.
                String userId = String.valueOf(seatBean.getUserId());
                if (StringsKt.toIntOrNull(userId) != null) {
                    List infoBeans = CollectionsKt.listOf(userId);
                    NoticeClickHandler.submitList(userId, UserDataManager.Companion.getInstance(), infoBeans, false);
                }
            }
        };
        // Title bar clicks reach this listener only after initTitleBar has run from setupViews.
        getMBinding().titleView.listener = actionListener;
    }

}
