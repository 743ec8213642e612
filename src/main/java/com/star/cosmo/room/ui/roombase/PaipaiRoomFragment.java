/*
 * Drives a voice-room screen that has a large featured seat and a horizontal grid of seats.
 * RoomManager's singleton state and a TRTCVoiceRoom instance are joined to a fragment-scoped
 * RoomBaseViewModel. TRTC callbacks go to RoomManager, RoomManager forwards to the view model, and
 * the view model publishes LiveData that the observers in observeViewModel draw onto the
 * BigHeadView binding. EventBus handlers running on the main thread push entrance and gift
 * animations into four TaskQueues, open gift and room dialogs, and record a pending room switch.
 * onDestroy stops the seat wave animations, empties the queues and then opens any recorded room.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.user.LoginManager;
import app.user.UserDataManager;
import com.blankj.utilcode.util.ThreadUtils;
import app.util.ViewModelLaunchKt;
import room.roombase.coroutines.EnterSeatCallback;
import app.databinding.BigHeadView;
import com.lxj.xpopup.util.XPopupUtils;
import app.room2.EnterRoomHelper;
import roomevent.BoxEvent;
import roomevent.RewardEvent;
import app.lifecycle.FloatWindowCallbacks;
import room.message.ChatTabFragment;
import app.account.NoticeClickHandler;
import annotations.FragmentRegistration;
import app.room.DecorationManager;
import app.room.EntranceTask;
import app.room.FloatScreenDispatcher;
import app.room.GiftTask;
import app.room.RoomManager;
import app.room.UserProfileOpener;
import app.room.dialog.ConversationListDialog;
import app.room.dialog.EndLiveDialog;
import app.room.dialog.OwnerSeatDialog;
import app.room.dialog.RelationResultDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.OnSeatManagerDialog;
import app.room.dialog.SelfDialog;
import room.roombase.coroutines.AvatarFrameUpdateAction;
import room.roombase.coroutines.AvatarPaipaiDetachListener;
import room.roombase.coroutines.CharmCoroutine;
import room.roombase.coroutines.CopySeatListTask;
import room.roombase.coroutines.DecorationUpdateAction;
import room.roombase.coroutines.EmptyStringConsumer;
import room.roombase.coroutines.EnterRoomCallback;
import room.roombase.coroutines.FunctionObserver;
import room.roombase.coroutines.FragmentBannerHandler;
import room.roombase.coroutines.GetAdminListRoutineKt;
import room.roombase.coroutines.GetCpListRoutineKt;
import room.roombase.coroutines.HeaderSpanSizeLookup;
import room.roombase.coroutines.HiltBaseFragment;
import room.roombase.coroutines.LoadUrlTask;
import room.roombase.coroutines.MicSeatActionHandler;
import room.roombase.coroutines.MiddleAnimationRef;
import room.roombase.coroutines.ProgressBigHeadContinuationKt;
import room.roombase.coroutines.RoomBaseSvgaAnimRef;
import room.roombase.coroutines.RoomRefreshRunnable;
import room.roombase.coroutines.PaipaiSeatActionHandler;
import room.roombase.coroutines.SeatClickAction;
import room.roombase.coroutines.SeatListLoader;
import room.roombase.coroutines.TopAnimationRef;
import room.roombase.coroutines.WorldVisibilityHandler;
import app.room.ui.PaipaiSeatAdapter;
import app.room.ui.SeatItemDecoration;
import room.sortmic.VoiceRoomSortMicDialog;
import app.task2.BaseTask;
import taskqueue.TaskQueue;
import com.star.cosmo.base.task.TaskPriority;
import toast.ToastUtils;
import views.ViewUtils;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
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
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DestoryRoomBean;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.room.bean.RaffleBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.BonusTimeChange;
import com.star.cosmo.room.bean.signalling.Cp;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.bean.signalling.RelationEnd;
import com.star.cosmo.room.bean.signalling.TopThree;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.CountdownTextView;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;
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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import top.symimi.mycy.R;

@FragmentRegistration
public class PaipaiRoomFragment extends HiltBaseFragment<BigHeadView, RoomBaseViewModel> implements RoomCommonActivity.FirstChargeListener {

    /**
     * Static accessor that returns the binding field as it currently is, without a null check.
     * Lambdas, local classes and helper classes that hold a fragment reference use it to reach
     * views.
     */
    public static final BigHeadView requireBinding(PaipaiRoomFragment $this) {
        return $this.binding;
    }

    public static final int ZERO = 0;
    public static final int MODE = 0;
    /**
     * Assigned in setupListeners from TRTCVoiceRoom.sharedInstance. Until then getTrtcRoom returns
     * null, so enterSeat2, the sort-mic dialog and room switching all depend on setupListeners
     * having run first.
     */
    public TRTCVoiceRoom mTRTCVoiceRoom;
    /**
     * Created and placed into fl_msg_root by setupViews. Its tab listener is set at the end of
     * that method, after the transaction is committed.
     */
    public ChatTabFragment mMessageFragment;
    /**
     * Set by onSendMsgEvent(RoomEvent) to the target room id and a string. onDestroy reads it
     * after teardown and navigates, passing the second element as "extraRoomPwd".
     */
    public Pair<Integer, String> pendingRoomEntry;
    /**
     * Both callbacks are created in setupViews and set back to null in onDestroy. applyUserMall
     * passes whichever value is current, so any call after destruction hands null to
     * DecorationManager.
     */
    public DecorationUpdateAction userMallCallback;
    public AvatarFrameUpdateAction seatMallCallback;
    /**
     * Four named animation queues. GroupOne receives enter-room SVGA tasks and GroupFour receives
     * entrance banners in this class. onDestroy clears all four.
     */
    public final TaskQueue GroupOne = new TaskQueue("group1");
    public final TaskQueue GroupTwo = new TaskQueue("group2");
    public final TaskQueue GroupThree = new TaskQueue("group3");
    public final TaskQueue GroupFour = new TaskQueue("group4");
    /**
     * Seat grid adapter. setupViews sets its recyclerView field by hand, and onDestroy and the
     * gift-sticker handler rely on that field to find view holders by adapter position.
     */
    public final PaipaiSeatAdapter seatAdapter = new PaipaiSeatAdapter();
    /**
     * Filled in the constructor through createViewModelLazy. The view model is created on the
     * first getValue and is stored in this fragment's own ViewModelStore, not in the activity's.
     */
    public final ViewModelLazy roomViewModel;
    /**
     * Reads "extraRoomId" from the arguments the first time it is needed and yields 0 when there
     * are no arguments. The value is cached, so changing the arguments afterwards has no effect.
     */
    public final Lazy roomIdLazy;

    public final RoomBaseViewModel getViewModel() {
        return (RoomBaseViewModel) roomViewModel.getValue();
    }

    public final int getRoomId() {
        return ((Number) roomIdLazy.getValue()).intValue();
    }

    public final TRTCVoiceRoom getTrtcRoom() {
        return mTRTCVoiceRoom;
    }

    /**
     * Pulls the "UserMall" entry out of the seat's customInfo through convertMap, leaving the map
     * null when customInfo is null. The same map is sent twice: once to getUserAvatar with the
     * decoration callback and once to getUserAvatarWave with the avatar-frame callback. The method
     * is static, so callers pass the fragment in explicitly.
     */
    public static final void applyUserMall(SeatBean seatBean, PaipaiRoomFragment paipaiRoomFragment) {
        HashMap customInfo = seatBean.getCustomInfo();
        Map<Integer, Long> map = null;
        if (customInfo != null) {
            map = ExtraFunctionKt.convertMap(customInfo, "UserMall");
        }

        DecorationManager.Companion companion = DecorationManager.Companion;

        companion.getInstance().getUserAvatar(map, paipaiRoomFragment.userMallCallback);
        companion.getInstance().getUserAvatarWave(map, paipaiRoomFragment.seatMallCallback);
    }

    @Override
    public final BigHeadView createBinding() {
        // Inflates with a null parent and attachToRoot false, then looks up each required child in
        // a fixed order. id2 always holds the id of the last lookup, so the first missing view is
        // the one named in the exception. Several views are only checked for presence and not
        // passed on, such as common_flutter_view, ff_bottom, fl_msg_root, fl_seat, the heart
        // icons, mfv_gift, tfgv and the two louder views, yet the layout still has to contain
        // them. For example, if ff_top is absent, id2 equals R.id.ff_top and its resource name
        // appears in the message.
        View view2 = getLayoutInflater().inflate(R.layout.room_fragment_paipai_room, null, false);
        int id2 = R.id.bb_view;
        BottomBarView bottomBarView = (BottomBarView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
        if (bottomBarView != null) {
            id2 = R.id.common_flutter_view;
            if ((TopCommonFlutterView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2) != null) {
                id2 = R.id.ff_bottom;
                if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2) != null) {
                    id2 = R.id.ff_middle;
                    FrameLayout frameLayout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                    if (frameLayout2 != null) {
                        id2 = R.id.ff_top;
                        FrameLayout frameLayout3 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                        if (frameLayout3 != null) {
                            id2 = R.id.fl_heart_1;
                            FrameLayout frameLayout4 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                            if (frameLayout4 != null) {
                                id2 = R.id.fl_heart_2;
                                FrameLayout frameLayout5 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                if (frameLayout5 != null) {
                                    id2 = R.id.fl_heart_3;
                                    FrameLayout frameLayout6 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                    if (frameLayout6 != null) {
                                        id2 = R.id.fl_msg_root;
                                        if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2) != null) {
                                            id2 = R.id.fl_seat;
                                            if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2) != null) {
                                                id2 = R.id.flv_small;
                                                if ((FloatLouderView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2) != null) {
                                                    id2 = R.id.gv_view;
                                                    GameView gameView = (GameView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                    if (gameView != null) {
                                                        id2 = R.id.img_head;
                                                        AvatarPaipaiView avatarPaipaiView = (AvatarPaipaiView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                        if (avatarPaipaiView != null) {
                                                            id2 = R.id.iv_first_charge;
                                                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                            if (imageView != null) {
                                                                id2 = R.id.iv_heart_1;
                                                                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2) != null) {
                                                                    id2 = R.id.iv_heart_2;
                                                                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2) != null) {
                                                                        id2 = R.id.iv_heart_3;
                                                                        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2) != null) {
                                                                            id2 = R.id.iv_heart_bg;
                                                                            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2) != null) {
                                                                                id2 = R.id.iv_line_cp;
                                                                                ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                if (imageView6 != null) {
                                                                                    id2 = R.id.mfv_gift;
                                                                                    if ((MiddleFloatView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2) != null) {
                                                                                        id2 = R.id.root_bg;
                                                                                        ImageView imageView7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                        if (imageView7 != null) {
                                                                                            id2 = R.id.rv_seat;
                                                                                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                            if (recyclerView != null) {
                                                                                                id2 = R.id.status_bar_view;
                                                                                                View statusBarView = androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                                if (statusBarView != null) {
                                                                                                    id2 = R.id.svga_banner;
                                                                                                    CosmoSVGAImageView cosmoSVGAImageView = (CosmoSVGAImageView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                                    if (cosmoSVGAImageView != null) {
                                                                                                        id2 = R.id.svga_view;
                                                                                                        SVGAImageView sVGAImageView = (SVGAImageView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                                        if (sVGAImageView != null) {
                                                                                                            id2 = R.id.tfgv;
                                                                                                            if ((TopFloatGiftView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2) != null) {
                                                                                                                id2 = R.id.tflv;
                                                                                                                if ((FloatLouderView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2) != null) {
                                                                                                                    id2 = R.id.title_view;
                                                                                                                    LiveTitleView liveTitleView = (LiveTitleView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                                                    if (liveTitleView != null) {
                                                                                                                        id2 = R.id.tv_heart_1;
                                                                                                                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                                                        if (textView != null) {
                                                                                                                            id2 = R.id.tv_heart_2;
                                                                                                                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                                                            if (textView2 != null) {
                                                                                                                                id2 = R.id.tv_heart_3;
                                                                                                                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    id2 = R.id.tv_heart_time_1;
                                                                                                                                    CountdownTextView countdownTextView = (CountdownTextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                                                                    if (countdownTextView != null) {
                                                                                                                                        id2 = R.id.tv_heart_time_2;
                                                                                                                                        CountdownTextView countdownTextView2 = (CountdownTextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                                                                        if (countdownTextView2 != null) {
                                                                                                                                            id2 = R.id.tv_heart_time_3;
                                                                                                                                            CountdownTextView countdownTextView3 = (CountdownTextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                                                                            if (countdownTextView3 != null) {
                                                                                                                                                id2 = R.id.tv_hot;
                                                                                                                                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                                                                                if (textView4 != null) {
                                                                                                                                                    id2 = R.id.tv_notice;
                                                                                                                                                    ImageView imageView8 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                                                                                    if (imageView8 != null) {
                                                                                                                                                        id2 = R.id.vap_View;
                                                                                                                                                        AnimView animView = (AnimView) androidx.viewbinding.ViewBindings.findChildViewById(view2, id2);
                                                                                                                                                        if (animView != null) {
                                                                                                                                                            // The argument order has to match BigHeadView's
                                                                                                                                                            // constructor exactly. The inflated root is cast to
                                                                                                                                                            // ConstraintLayout, so the layout's root element
                                                                                                                                                            // must be of that type.
                                                                                                                                                            return new BigHeadView((ConstraintLayout) view2, bottomBarView, frameLayout2, frameLayout3, frameLayout4, frameLayout5, frameLayout6, gameView, avatarPaipaiView, imageView, imageView6, imageView7, recyclerView, statusBarView, cosmoSVGAImageView, sVGAImageView, liveTitleView, textView, textView2, textView3, countdownTextView, countdownTextView2, countdownTextView3, textView4, imageView8, animView);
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

        // Reached only when one of the nested lookups returned null. getResourceName turns the id
        // left in id2 into a readable name for the message.
        String missingId = view2.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void observeViewModel() {
        // Each LiveData is observed with the fragment itself as lifecycle owner, wrapped in
        // FunctionObserver around a Function1 lambda, and every lambda ignores null emissions. The
        // last step gives the view model a seat-list listener, so seat changes reach the grid
        // through CopySeatListTask and not through LiveData.
        LiveData liveData = getViewModel().micStatusValue;

        // A number emitted on micStatusValue is used as a seat index and passed to enterSeat2,
        // which asks TRTC to take that seat.
        class EnterSeatObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    int id = ((Number) $completion).intValue();
                    PaipaiRoomFragment.this.enterSeat2(id);
                }
                return Unit.INSTANCE;
            }

            EnterSeatObserver() {
                super(1);
            }
        }

        liveData.observe(this, new FunctionObserver(new EnterSeatObserver()));
        final LiveData liveData2 = getViewModel().micStatus;
        // When micStatus emits 2, the first toast text is shown. Any other number shows the second
        // text.
        class MicBanObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    int it = ((Number) $completion).intValue();
                    ToastUtils.show(it == 2 ? "\u4f60\u5df2\u88ab\u7981\u6b62\u4f7f\u7528\u9ea6\u514b\u98ce"
                            : "\u4f60\u53ef\u4ee5\u4f7f\u7528\u9ea6\u514b\u98ce\u4e86");
                }

                return Unit.INSTANCE;
            }

            MicBanObserver() {
                super(1);
            }
        }

        liveData2.observe(this, new FunctionObserver(new MicBanObserver()));

        final LiveData liveData3 = getViewModel().roomInfo;

        // On each room-info emission this observer does the following. It loads bg_path into
        // rootBg through Coil. It fills the title with name, category, cover, room number and the
        // pretty-number flag. It enables chat entry only when public_chat_status is 1. It shows
        // the formatted heat value. It tells RoomManager to turn seat scores off when
        // seat_score_status is 2. Finally it requests the owner's profile by id.
        class RoomInfoObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    RoomInfoBean bean = (RoomInfoBean) $completion;
                    BigHeadView bigHeadView = requireBinding(PaipaiRoomFragment.this);
                    ImageView imageView = bigHeadView.rootBg;
                    String bgPath = bean.getBg_path();
                    coil.ImageLoader loader = coil.Coil.imageLoader(imageView.getContext());
                    coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
                    builder.data(bgPath);
                    builder.target(imageView);
                    loader.enqueue(builder.build());
                    String categoryName = bean.getRoom_category_name();
                    bigHeadView = requireBinding(PaipaiRoomFragment.this);
                    bigHeadView.titleView.setRoomInfo(bean.getRoom_name(), categoryName, bean.getCover_path(),
                            String.valueOf(bean.getRoom_number()), bean.is_pretty_number());

                    boolean z = bean.getPublic_chat_status() == 1;
                    bigHeadView = requireBinding(PaipaiRoomFragment.this);
                    bigHeadView.bottomBar.setEnterStatus(z);
                    // When public chat is off, any open user-profile popup held in the static
                    // UserProfileOpener field is dismissed, and the field is set to null even when
                    // no popup was showing.
                    if (!z) {
                        BottomPopupView bottomPopupView = UserProfileOpener.popupView;
                        if (bottomPopupView != null) {
                            bottomPopupView.dismiss();
                        }

                        UserProfileOpener.popupView = null;
                    }

                    bigHeadView = requireBinding(PaipaiRoomFragment.this);
                    String str2 = ExtraFunctionKt.formatHotValue(bean.getHeat_value());
                    TextView textView = bigHeadView.tvHot;
                    textView.setText(str2);
                    RoomManager.holder.getInstance().updateOffScore(bean.getSeat_score_status() == 2);
                    getViewModel().fetchOtherUserInfo(String.valueOf(bean.getOwner_id()));
                }

                return Unit.INSTANCE;
            }

            RoomInfoObserver() {
                super(1);
            }
        }

        liveData3.observe(this, new FunctionObserver(new RoomInfoObserver()));
        final LiveData liveData4 = getViewModel().roomDestroyed;
        // Room owner: the activity finishes at once only when destroyRoomInfo has no broadcast
        // record. Otherwise the activity stays open for the EndLiveDialog that DestroyRoomObserver
        // shows. Everyone else: the activity finishes 1000 ms later.
        class LiveEndObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    ToastUtils.show("\u76f4\u64ad\u7ed3\u675f");
                    if (RoomManager.holder.getInstance().isSelfOwner()) {
                        DestoryRoomBean destoryRoomBean1 = getViewModel().destroyRoomInfo.getValue();
                        // The check also passes when destroyRoomInfo has not been set yet. In that
                        // case the owner finishes immediately, just as when the record is missing.
                        if ((destoryRoomBean1 != null ? destoryRoomBean1.getBroadcast_record() : null) == null) {
                            requireActivity().finish();
                        }
                    } else {
                        BigHeadView bigHeadView = requireBinding(PaipaiRoomFragment.this);
                        // The isAdded guard matters because requireActivity throws
                        // IllegalStateException once the fragment is detached, and the delayed
                        // runnable can fire after that has happened.
                        bigHeadView.bottomBar.postDelayed(() -> { if (PaipaiRoomFragment.this.isAdded()) requireActivity().finish(); }, 1000L);
                    }
                }

                return Unit.INSTANCE;
            }

            LiveEndObserver() {
                super(1);
            }
        }

        liveData4.observe(this, new FunctionObserver(new LiveEndObserver()));
        final LiveData liveData5 = getViewModel().floatScreen;

        // Passes the float-screen message to FloatScreenDispatcher together with three references
        // to this fragment, one each for the top, middle and SVGA animation targets. The
        // dispatcher chooses which one to use.
        class FloatScreenObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    FloatScreen floatScreen = (FloatScreen) $completion;
                    FloatScreenDispatcher.dispatchFloatScreen(
                            floatScreen,
                            new TopAnimationRef(PaipaiRoomFragment.this),
                            new MiddleAnimationRef(PaipaiRoomFragment.this),
                            new RoomBaseSvgaAnimRef(PaipaiRoomFragment.this)
                    );
                }

                return Unit.INSTANCE;
            }

            FloatScreenObserver() {
                super(1);
            }
        }

        liveData5.observe(this, new FunctionObserver(new FloatScreenObserver()));
        final LiveData liveData6 = getViewModel().topThree;

        // Takes at most the first three charm users' avatars and sends "" for each missing place.
        // For example, two users give avatar1, avatar2 and "". An empty list gives three empty
        // strings.
        class TopThreeObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    TopThree topThree = (TopThree) $completion;
                    List<TopThree.CharmUser> charmUsers = topThree.getCharm_users();
                    String str3 = null;
                    String var10000;
                    if (charmUsers.size() > 0) {
                        var10000 = charmUsers.get(0).getAvatar();
                    } else {
                        var10000 = null;
                    }

                    String str;
                    if (charmUsers.size() > 1) {
                        str = charmUsers.get(1).getAvatar();
                    } else {
                        str = null;
                    }

                    if (charmUsers.size() > 2) {
                        str3 = charmUsers.get(2).getAvatar();
                    }

                    BigHeadView bigHeadView = requireBinding(PaipaiRoomFragment.this);
                    LiveTitleView titleView = bigHeadView.titleView;
                    titleView.setTopAvatars(var10000 != null ? var10000 : "", str != null ? str : "", str3 != null ? str3 : "");
                }

                return Unit.INSTANCE;
            }

            TopThreeObserver() {
                super(1);
            }
        }

        liveData6.observe(this, new FunctionObserver(new TopThreeObserver()));
        final LiveData liveData7 = getViewModel().micStatusChanged;

        // Passes the RoomState on to onMicStatusChanged, which is also the path the enter-room
        // callback uses for error code -999.
        class MicStatusObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    RoomManager.RoomState state = (RoomManager.RoomState) $completion;
                    onMicStatusChanged(state);
                }

                return Unit.INSTANCE;
            }

            MicStatusObserver() {
                super(1);
            }
        }

        liveData7.observe(this, new FunctionObserver(new MicStatusObserver()));
        final LiveData liveData8 = getViewModel().cpList;

        // Rebuilds the three relation slots from scratch each time. All slots are hidden first,
        // the line icon is set to active or inactive depending on whether the list is empty, and
        // then a slot is shown for each entry whose group is 1, 2 or 3. Other group values are
        // ignored. When two entries share a group, the later one overwrites the countdown and the
        // value text. For example, [group 2] leaves only flHeart2 visible and the icon active.
        class CpListObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    List it = (List) $completion;
                    BigHeadView bigHeadView = requireBinding(PaipaiRoomFragment.this);
                    // Hiding the slots before the loop ensures that slots with no entry in the new
                    // list do not keep values from an earlier emission.
                    bigHeadView.flHeart1.setVisibility(View.INVISIBLE);
                    bigHeadView = requireBinding(PaipaiRoomFragment.this);
                    bigHeadView.flHeart2.setVisibility(View.INVISIBLE);
                    bigHeadView = requireBinding(PaipaiRoomFragment.this);
                    bigHeadView.flHeart3.setVisibility(View.INVISIBLE);
                    ImageView imageView;
                    Integer icon;
                    coil.ImageLoader loader;
                    coil.request.ImageRequest.Builder builder;
                    if (((Collection) it).isEmpty()) {
                        bigHeadView = requireBinding(PaipaiRoomFragment.this);
                        imageView = bigHeadView.ivLineCp;
                        icon = R.mipmap.room_paipai_line_icon;
                        loader = coil.Coil.imageLoader(imageView.getContext());
                        builder = new coil.request.ImageRequest.Builder(imageView.getContext());
                    } else {
                        bigHeadView = requireBinding(PaipaiRoomFragment.this);
                        imageView = bigHeadView.ivLineCp;
                        icon = R.mipmap.room_paipai_line_icon_active;
                        loader = coil.Coil.imageLoader(imageView.getContext());
                        builder = new coil.request.ImageRequest.Builder(imageView.getContext());
                    }

                    // Both branches only choose the drawable resource and build a request for
                    // ivLineCp. A single request is enqueued here.
                    builder.data(icon);
                    loader.enqueue(builder.target(imageView).build());

                    Iterator var3 = it.iterator();

                    while (var3.hasNext()) {
                        Cp p0 = (Cp) var3.next();
                        if (p0.getGroup() == 1) {
                            bigHeadView = requireBinding(PaipaiRoomFragment.this);
                            bigHeadView.flHeart1.setVisibility(View.VISIBLE);
                            bigHeadView = requireBinding(PaipaiRoomFragment.this);
                            // time_left starts the slot's countdown, and real_val is shown after
                            // formatting with formatNumber2W.
                            bigHeadView.tvHeartTime1.setCountDown(p0.getTime_left());
                            bigHeadView = requireBinding(PaipaiRoomFragment.this);
                            String str = ExtraFunctionKt.formatNumber2W(p0.getReal_val());
                            TextView textView = bigHeadView.tvHeart1;
                            textView.setText(str);
                        }

                        if (p0.getGroup() == 2) {
                            bigHeadView = requireBinding(PaipaiRoomFragment.this);
                            bigHeadView.flHeart2.setVisibility(View.VISIBLE);
                            bigHeadView = requireBinding(PaipaiRoomFragment.this);
                            bigHeadView.tvHeartTime2.setCountDown(p0.getTime_left());
                            bigHeadView = requireBinding(PaipaiRoomFragment.this);
                            String str = ExtraFunctionKt.formatNumber2W(p0.getReal_val());
                            TextView textView = bigHeadView.tvHeart2;
                            textView.setText(str);
                        }

                        if (p0.getGroup() == 3) {
                            bigHeadView = requireBinding(PaipaiRoomFragment.this);
                            bigHeadView.flHeart3.setVisibility(View.VISIBLE);
                            bigHeadView = requireBinding(PaipaiRoomFragment.this);
                            bigHeadView.tvHeartTime3.setCountDown(p0.getTime_left());
                            bigHeadView = requireBinding(PaipaiRoomFragment.this);
                            String str = ExtraFunctionKt.formatNumber2W(p0.getReal_val());
                            TextView textView = bigHeadView.tvHeart3;
                            textView.setText(str);
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            CpListObserver() {
                super(1);
            }
        }

        liveData8.observe(this, new FunctionObserver(new CpListObserver()));
        final LiveData liveData9 = getViewModel().relationEnd;

        // Hides the slot that matches the ended relation's group and may switch the line icon back
        // to inactive. It then always opens RelationResultDialog on the parent fragment manager,
        // whatever the group value was.
        class RelationEndObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    RelationEnd relationEnd = (RelationEnd) $completion;
                    boolean var3 = relationEnd.getGroup() == 1;
                    BigHeadView mBinding2;
                    if (var3) {
                        mBinding2 = requireBinding(PaipaiRoomFragment.this);
                        mBinding2.flHeart1.setVisibility(View.INVISIBLE);
                    }

                    var3 = relationEnd.getGroup() == 2;
                    if (var3) {
                        mBinding2 = requireBinding(PaipaiRoomFragment.this);
                        mBinding2.flHeart2.setVisibility(View.INVISIBLE);
                    }

                    var3 = relationEnd.getGroup() == 3;
                    if (var3) {
                        mBinding2 = requireBinding(PaipaiRoomFragment.this);
                        mBinding2.flHeart3.setVisibility(View.INVISIBLE);
                    }

                    // The line icon falls back to inactive once all three relation slots are hidden
                    mBinding2 = requireBinding(PaipaiRoomFragment.this);
                    // The comparison with 4 is a check for View.INVISIBLE, the state this class
                    // uses for hidden slots. The icon reverts only when all three slots are in
                    // that state.
                    if (mBinding2.flHeart1.getVisibility() == 4) {
                        mBinding2 = requireBinding(PaipaiRoomFragment.this);
                        if (mBinding2.flHeart2.getVisibility() == 4) {
                            mBinding2 = requireBinding(PaipaiRoomFragment.this);
                            if (mBinding2.flHeart3.getVisibility() == 4) {
                                mBinding2 = requireBinding(PaipaiRoomFragment.this);
                                ImageView imageView = mBinding2.ivLineCp;
                                Integer var7 = R.mipmap.room_paipai_line_icon;
                                coil.ImageLoader loader = coil.Coil.imageLoader(imageView.getContext());
                                coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
                                builder.data(var7);
                                loader.enqueue(builder.target(imageView).build());
                            }
                        }
                    }

                    RelationResultDialog resultDialog = new RelationResultDialog(relationEnd);
                    resultDialog.show(getParentFragmentManager(), resultDialog.getTag());
                }

                return Unit.INSTANCE;
            }

            RelationEndObserver() {
                super(1);
            }
        }

        liveData9.observe(this, new FunctionObserver(new RelationEndObserver()));
        LiveData liveData10 = getViewModel().heatValue;

        // heatValue updates tvHot on its own, between room-info emissions, using the same
        // formatHotValue formatting.
        class HotValueObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    Integer value = (Integer) $completion;
                    BigHeadView mBinding = requireBinding(PaipaiRoomFragment.this);
                    int var2 = value.intValue();
                    String str = ExtraFunctionKt.formatHotValue(var2);
                    TextView textView = mBinding.tvHot;
                    textView.setText(str);
                }

                return Unit.INSTANCE;
            }

            HotValueObserver() {
                super(1);
            }
        }

        liveData10.observe(this, new FunctionObserver(new HotValueObserver()));
        LiveData liveData11 = getViewModel().count;

        // Sends the unread message count straight to the bottom bar badge.
        class UnreadCountObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    int count = ((Integer) $completion).intValue();
                    BigHeadView mBinding = requireBinding(PaipaiRoomFragment.this);
                    mBinding.bottomBar.setUnReadCount(count);
                }

                return Unit.INSTANCE;
            }

            UnreadCountObserver() {
                super(1);
            }
        }

        liveData11.observe(this, new FunctionObserver(new UnreadCountObserver()));
        LiveData liveData12 = getViewModel().kicked;

        // Any non-null value on kicked finishes the host activity.
        class FinishObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    FragmentActivity fragmentActivity = requireActivity();
                    fragmentActivity.finish();
                }

                return Unit.INSTANCE;
            }

            FinishObserver() {
                super(1);
            }
        }

        liveData12.observe(this, new FunctionObserver(new FinishObserver()));
        final LiveData liveData13 = getViewModel().destroyRoomInfo;

        // Only the room owner sees EndLiveDialog. EndLiveCallback gets this fragment so the dialog
        // can act on the screen. For other users the value is ignored here.
        class DestroyRoomObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    DestoryRoomBean bean2 = (DestoryRoomBean) $completion;
                    if (RoomManager.holder.getInstance().isSelfOwner()) {
                        EndLiveDialog endLiveDialog = new EndLiveDialog(bean2, new EndLiveCallback(PaipaiRoomFragment.this));
                        endLiveDialog.show(getParentFragmentManager(), endLiveDialog.getTag());
                    }
                }

                return Unit.INSTANCE;
            }

            DestroyRoomObserver() {
                super(1);
            }
        }

        liveData13.observe(this, new FunctionObserver(new DestroyRoomObserver()));
        LiveData liveData14 = getViewModel().bigHeadSeat;

        // Logs the current big-head seat as JSON, then launches progressBigHead in the fragment's
        // lifecycleScope with the emitted seat. That coroutine is cancelled when the fragment's
        // lifecycle is destroyed.
        class BigHeadObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    SeatBean bean2 = (SeatBean) $completion;
                    Object[] args = new Object[2];
                    args[0] = "mBigHeadMainUser";
                    SeatBean current = getViewModel().bigHeadSeat.getValue();
                    args[1] = current != null ? MainKt.toJson(current) : null;
                    LogUtils.e(args);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(PaipaiRoomFragment.this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> ProgressBigHeadContinuationKt.progressBigHead(s, PaipaiRoomFragment.this, bean2, c));
                }

                return Unit.INSTANCE;
            }

            BigHeadObserver() {
                super(1);
            }
        }

        liveData14.observe(this, new FunctionObserver(new BigHeadObserver()));
        LiveData liveData15 = getViewModel().loading;

        // The value on loading is read as a flag. The sort-mic button is visible when the local
        // user owns the room or when the value is TRUE. A null or FALSE value hides it for
        // everyone except the owner.
        class SortMicObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    Boolean value = (Boolean) $completion;
                    RoomManager.Companion companion = RoomManager.holder;
                    boolean isAdmin1 = companion.getInstance().isSelfOwner() || Objects.equals(value, Boolean.TRUE);
                    LogUtils.a("isAdminisAdmin", companion.getInstance().isSelfOwner(), value);
                    ViewUtils.setVisible(PaipaiRoomFragment.requireBinding(PaipaiRoomFragment.this).bottomBar.getSortMicBtn(), isAdmin1);
                }

                return Unit.INSTANCE;
            }

            SortMicObserver() {
                super(1);
            }
        }

        liveData15.observe(this, new FunctionObserver(new SortMicObserver()));
        LiveData liveData16 = getViewModel().otherUserInfo;

        // The title's follow button is hidden when attention is 10 or 20 and shown for every other
        // value. Nothing happens when the title view has no follow view.
        class FollowObserver extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                if ($completion != null) {
                    OtherUserInfo bean2 = (OtherUserInfo) $completion;
                    LiveTitleView titleView = requireBinding(PaipaiRoomFragment.this).titleView;
                    TextView textView = titleView.getFollow();
                    if (textView != null) {
                        int attention = bean2.getAttention();
                        ViewUtils.setVisible(textView, !(attention == 10 || attention == 20));
                    }
                }

                return Unit.INSTANCE;
            }

            FollowObserver() {
                super(1);
            }
        }

        liveData16.observe(this, new FunctionObserver(new FollowObserver()));
        // The seat-list callback can arrive on any thread, so the list copy is sent through
        // ThreadUtils.runOnUiThread. That call runs at once when already on the main thread and
        // posts otherwise.
        getViewModel().listener = new RoomBaseViewModel.SeatListListener() {
            @Override
            public final void onSeatListChange(List<SeatBean> list) {
                ThreadUtils.runOnUiThread(new CopySeatListTask(PaipaiRoomFragment.this, list));
            }
        };
    }

    /**
     * Opens a seat dialog for the given seat index. The owner gets OwnerSeatDialog with
     * MicSeatActionHandler. Everyone else gets SelfDialog with a PaipaiSeatActionHandler that also
     * holds the index. Both use the current micState from RoomManager, and neither opens while
     * roomInfo is still null.
     */
    public final void showInviteDialog(int index) {
        RoomManager.Companion companion = RoomManager.holder;
        RoomInfoBean bean;
        int micState;
        if (companion.getInstance().isSelfOwner()) {
            bean = getViewModel().roomInfo.getValue();
            if (bean != null) {
                micState = companion.getInstance().roomState.micState;
                OwnerSeatDialog ownerSeatDialog = new OwnerSeatDialog(bean, micState, index, new MicSeatActionHandler(PaipaiRoomFragment.this));
                ownerSeatDialog.show(getParentFragmentManager(), ownerSeatDialog.getTag());
            }
        } else {
            bean = getViewModel().roomInfo.getValue();
            if (bean != null) {
                micState = companion.getInstance().roomState.micState;
                SelfDialog selfDialog = new SelfDialog(bean, micState, index, new PaipaiSeatActionHandler(PaipaiRoomFragment.this, index));
                selfDialog.show(getParentFragmentManager(), selfDialog.getTag());
            }
        }

    }

    /**
     * Shown only when room info is known and the tapped seat has a user id. The id is parsed to
     * look up that user's current seat, so the mute flag comes from the user's live seat and not
     * from the tapped bean, and to check admin rights. The dialog goes on the child fragment
     * manager, while showInviteDialog uses the parent one.
     */
    public final void showSeatUserDialog(SeatBean seatBean) {
        RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
        if (roomInfo != null) {
            String userId = seatBean.getUserId();
            OnSeatManagerDialog seatUserDialog;
            if (userId != null) {
                SeatBean userSeat = getViewModel().findSeatByUserId(Integer.parseInt(userId));
                boolean isAdminUser = getViewModel().isAdminUser(Integer.parseInt(userId));
                seatUserDialog = new OnSeatManagerDialog(roomInfo, Integer.parseInt(userId), seatBean.getIndex(), seatBean, isAdminUser,
                        userSeat != null && userSeat.isSeatMute(), new SeatUserProfileLambda(seatBean));
            } else {
                seatUserDialog = null;
            }
            if (seatUserDialog != null) {
                seatUserDialog.show(getChildFragmentManager(), seatUserDialog.getTag());
            }
        }
    }

    @Override
    public void setupListeners() {
        // Connects the room in order. It takes the shared TRTC instance and reads room info from
        // RoomManager, starts loading the admin and CP lists, enters the TRTC room, requests the
        // seat-application list, and then sets RoomManager as the TRTC delegate and the view model
        // as RoomManager's listener. If reading room info throws, a toast is shown, the activity
        // finishes and no later step runs.
        TRTCVoiceRoom instance = TRTCVoiceRoom.sharedInstance(requireContext());
        mTRTCVoiceRoom = instance;

        RoomManager.Companion companion;
        RoomInfoBean roomInfo;
        try {
            companion = RoomManager.holder;
            roomInfo = companion.getInstance().getRoomInfo();
        } catch (Exception var9) {
            var9.printStackTrace();
            ToastUtils.show("\u51fa\u73b0\u4e86\u4e00\u4e9b\u95ee\u9898\uff0c\u8bf7\u91cd\u8bd5");
            FragmentActivity fragmentActivity = requireActivity();
            fragmentActivity.finish();
            return;
        }

        // postValue delivers on the main thread later and is allowed from any thread. Because
        // LiveData replays its latest value to observers that become active, RoomInfoObserver
        // still receives this value.
        getViewModel().roomInfo.postValue(roomInfo);
        RoomBaseViewModel var5 = getViewModel();
        int roomId = getRoomId();
        // Both loads run as coroutines through the ViewModelLaunchKt helper. Each lambda reads the
        // view model and room id again when it runs.
        ViewModelLaunchKt.launch(var5, (s, c) -> GetAdminListRoutineKt.getAdminListRoutine(getViewModel(), getRoomId(), c));
        var5 = getViewModel();
        roomId = getRoomId();
        ViewModelLaunchKt.launch(var5, (s, c) -> GetCpListRoutineKt.getCpListRoutine(getViewModel(), getRoomId(), c));

        // Handles the result of entering the TRTC room. Code 0 calls the onRoomEntered hook and
        // sets audio quality 3. Code -999 redraws the mic controls from RoomManager's current
        // state. Any other code, for example 5, shows the message as a toast. In every case a
        // RoomRefreshRunnable is posted to the main looper 150 ms later, and CharmCoroutine is
        // launched for this room.
        class EnterRoomResultCallback extends Lambda implements Function3 {
            @Override
            public Unit invoke(Object $completion, Object $completion2, Object $completion3) {
                int errorCode = ((Number) $completion).intValue();
                String msg = (String) $completion2;
                RoomManager.RoomState roomState = (RoomManager.RoomState) $completion3;
                LogUtils.e(errorCode, msg, roomState != null ? MainKt.toJson(roomState) : null);
                if (errorCode != -999) {
                    if (errorCode != 0) {
                        ToastUtils.show(msg);
                    } else {
                        onRoomEntered();
                        getTrtcRoom().setAudioQuality(3);
                    }
                } else {
                    onMicStatusChanged(RoomManager.holder.getInstance().roomState);
                }

                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.postDelayed(new RoomRefreshRunnable(PaipaiRoomFragment.this), 150L);
                RoomBaseViewModel var7 = getViewModel();
                int id = getRoomId();
                ViewModelLaunchKt.launch(var7, (s, c) -> new CharmCoroutine(var7, id).run(c));

                return Unit.INSTANCE;
            }

            EnterRoomResultCallback() {
                super(3);
            }
        }

        // The room id passed here comes from roomIdLazy, so a fragment created without arguments
        // enters room 0.
        companion.getInstance().enterTRTCRoom(getRoomId(), new EnterRoomResultCallback());
        getViewModel().getApplySeatList();
        getViewModel();
        getTrtcRoom();
        final RoomManager manager = companion.getInstance();
        // From here on, TRTC delegate callbacks reach RoomManager, which forwards them to the view
        // model, and the view model feeds the LiveData observed above.
        manager.listener = getViewModel();
        getTrtcRoom().setDelegate(manager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBoxEvent(BoxEvent boxEvent) {

        class BoxResultCallback extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                RaffleBean it = (RaffleBean) $completion;
                new PaipaiRaffleResultLambda(PaipaiRoomFragment.this).invoke(it);
                return Unit.INSTANCE;
            }

            BoxResultCallback() {
                super(1);
            }
        }

        getViewModel().raffle(boxEvent.boxId, boxEvent.count, 1, getRoomId(), boxEvent.seatList, new BoxResultCallback());
    }

    @Override
    public final void onDestroy() {
        // Teardown runs inside a try block so that an exception cannot skip super.onDestroy or the
        // pending navigation below. The decoration callbacks are cleared, wave animations are
        // stopped on each seat holder that is currently laid out, and all four animation queues
        // are emptied.
        try {
            userMallCallback = null;
            seatMallCallback = null;
            PaipaiSeatAdapter adapter = seatAdapter;
            LogUtils.a("releaseAllViewHolders");
            int size = adapter.getItemCount();
            // findViewHolderForAdapterPosition returns null for positions not currently laid out,
            // and those are skipped. Only holders that are PaipaiSeatViewHolder get their wave
            // stopped.
            for (int index = 0; index < size; index++) {
                RecyclerView recyclerView = adapter.recyclerView;
                RecyclerView.ViewHolder viewHolder;
                if (recyclerView != null) {
                    viewHolder = recyclerView.findViewHolderForAdapterPosition(index);
                } else {
                    viewHolder = null;
                }
                PaipaiSeatAdapter.PaipaiSeatViewHolder holder;
                if (viewHolder instanceof PaipaiSeatAdapter.PaipaiSeatViewHolder) {
                    holder = (PaipaiSeatAdapter.PaipaiSeatViewHolder) viewHolder;
                } else {
                    holder = null;
                }
                if (holder != null) {
                    holder.waveView.setWaveStart(false);
                }
            }

            GroupOne.clear();
            GroupTwo.clear();
            GroupThree.clear();
            GroupFour.clear();
        } catch (Exception e) {
            // 捕获异常并打印错误信息
            e.printStackTrace();
        }

        // The base teardown runs before the room switch, so the new room screen is requested only
        // after this one has finished its own cleanup.
        super.onDestroy();
        // A room switch requested through RoomEvent is opened once this screen is gone
        Pair<Integer, String> pair1 = pendingRoomEntry;
        // Navigation happens only when a pending entry exists and its room id is above 0. A null
        // second element becomes "", so RoomCommonActivity always receives a password string.
        if (pair1 != null) {
            int roomId = ((Number) pair1.getFirst()).intValue();
            if (roomId > 0) {
                Pair<Integer, String> pair2 = pendingRoomEntry;
                String pwd;
                if (pair2 == null || (pwd = pair2.getSecond()) == null) {
                    pwd = "";
                }
                com.alibaba.android.arouter.launcher.ARouter.getInstance();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId).withString("extraRoomPwd", pwd).navigation();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomAnimEvent(RoomEnterAnimEvent event) {
        // Queues an SVGA entrance animation on svgaView with HIGH priority in GroupOne. A null URL
        // makes requireNonNull throw before any task is built. The priority is set before add so
        // the queue sees it when placing the task.
        String it = event.getUrl();
        TaskPriority var3 = TaskPriority.HIGH;
        Objects.requireNonNull(it);
        SVGAImageView svgaView = requireBinding(PaipaiRoomFragment.this).svgaView;
        room.roombase.coroutines.EmptyStringHandler finishCallback = room.roombase.coroutines.EmptyStringHandler.INSTANCE;
        BaseTask var2 = new GiftTask(it, svgaView, null, finishCallback);
        var2.priority = var3;
        GroupOne.add(var2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterRoomEvent(RoomBannerEvent event) {
        // Queues an entrance banner for the event's user on svgaBanner in GroupFour. The result of
        // getUserPackage is not used.
        String urlLink = event.getUrl();
        TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
        event.getUserPackage();
        CosmoSVGAImageView svgaBanner = requireBinding(PaipaiRoomFragment.this).svgaBanner;
        EntranceTask entranceTask = new EntranceTask(urlLink, svgaBanner, userInfo, EmptyStringConsumer.INSTANCE);
        GroupFour.add(entranceTask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRewardEvent(RewardEvent event) {
        // Builds a preselected gift target from the rewarded user. The seat index is taken from
        // the seat that user holds, or 0 when the user holds none; for example, a user on seat 3
        // gives index 3. Name, id and avatar are copied from the event's user. The gift dialog
        // opens only when room info is known.
        Integer userId = null;
        if (event != null && event.user != null) {
            OnlineUserBean.User user = event.user;
            userId = user.getUser_id();
        }

        SeatBean preset = getViewModel().findSeatByUserId(userId);
        SeatBean defaultSeatBean = new SeatBean();
        int initIndex = 0;
        if (preset != null) {
            initIndex = preset.getIndex();
        }

        defaultSeatBean.setIndex(initIndex);
        String userName = null;
        if (event != null && event.user != null) {
            OnlineUserBean.User user2 = event.user;
            userName = user2.getNickname();
        }

        defaultSeatBean.setUserName(userName);
        userId = null;
        if (event != null && event.user != null) {
            OnlineUserBean.User user2 = event.user;
            userId = user2.getUser_id();
        }

        defaultSeatBean.setUserId(userId.toString());
        String userAvatar = null;
        if (event != null && event.user != null) {
            OnlineUserBean.User user2 = event.user;
            userAvatar = user2.getAvatar();
        }

        defaultSeatBean.setUserAvatar(userAvatar);
        RoomInfoBean bean = getViewModel().roomInfo.getValue();
        if (bean != null) {
            getContext();
            // The popup settings match showGiftDialog: no drag, no shift for the keyboard, a
            // shadowed background, destruction on dismiss, and a 15 dp corner radius converted to
            // pixels.
            PopupInfo popupInfoA = new PopupInfo();
            popupInfoA.enableDrag = false;
            popupInfoA.isMoveUpToKeyboard = Boolean.FALSE;
            popupInfoA.hasShadowBg = Boolean.TRUE;
            popupInfoA.isDestroyOnDismiss = true;
            popupInfoA.borderRadius = XPopupUtils.dp2px(getContext(), 15.0F);
            FragmentActivity activity = requireActivity();
            RoomSelectGiftDialog giftSelectDialog = new RoomSelectGiftDialog(activity,
                    null, bean, null, defaultSeatBean, null);
            giftSelectDialog.popupInfo = popupInfoA;
            giftSelectDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(RoomEvent event) {
        // The switch is deferred. Finishing the activity leads to this fragment's onDestroy, which
        // opens the stored room. EventBus tells this handler apart from the RoomMsgEvent one by
        // the event type.
        pendingRoomEntry = new Pair<>(event.getRoomID(), event.getMsg());
        FragmentActivity var2 = requireActivity();
        var2.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onTimeChangeEvent(BonusTimeChange event) {
        BigHeadView var10000 = requireBinding(PaipaiRoomFragment.this);
        // Asks the game view to reload its bonus countdown whenever a BonusTimeChange event
        // arrives.
        var10000.gameView.refreshBonusTime();
    }

    /**
     * Called only when entering the TRTC room returns code 0. It is empty here and is a public,
     * non-final hook.
     */
    public void onRoomEntered() {
    }

    // 面板的点击监听回调
    public void setupBottomBar() {
        // Each button callback is mapped to an action. onEmojiClick opens the gift dialog.
        // onGiftClick opens the sort-mic dialog for this room and TRTC instance. The two toggles
        // call UserProfileOpener.open with an empty id and true or false as the first flag.
        // onEnterRoom toggles the microphone through RoomManager. onChatClick shows the
        // conversation list. onMinimizeClick leaves the room.
        BigHeadView mBinding = requireBinding(PaipaiRoomFragment.this);

        class BottomBarListener implements BottomBarView.BottomBarListener {
            @Override
            public final void onEmojiClick() {
                showGiftDialog();
            }

            @Override
            public final void onGiftClick() {
                VoiceRoomSortMicDialog sortMicDialog = new VoiceRoomSortMicDialog(getRoomId(), getTrtcRoom(), new SortMicCallback(PaipaiRoomFragment.this));
                sortMicDialog.show(getChildFragmentManager(), sortMicDialog.getTag());
            }

            @Override
            public final void onMicToggle(boolean p1) {
                UserProfileOpener.open("", true, p1);
            }

            @Override
            public final void onSortMicToggle(boolean p1) {
                UserProfileOpener.open("", false, p1);
            }

            @Override
            public final void onEnterRoom() {
                RoomManager.holder.getInstance().toggleMicrophone();
            }

            @Override
            public final void onChatClick() {
                Fragment fragment = PaipaiRoomFragment.this;
                final ConversationListDialog dialog = new ConversationListDialog();
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onMinimizeClick() {
                leaveRoom();
            }
        }

        final BottomBarListener listener = new BottomBarListener();
        BottomBarView var10000 = mBinding.bottomBar;
        var10000.listener = listener;
    }

    public final void showGiftDialog() {
        // The dialog's list is a copy of RoomManager's seat list with the big-head seat inserted
        // at index 0, so RoomManager's own list is left unchanged. For example, eight seats give
        // nine entries with the featured seat first. A null big-head seat is still inserted, and
        // nothing opens when the seat list is null.
        SeatBean giverSeat = getViewModel().bigHeadSeat.getValue();
        RoomManager.Companion companion = RoomManager.holder;
        List<SeatBean> freeSeats = companion.getInstance().seatList;
        companion.getInstance();
        int selfUserId = RoomManager.getSelfUserId();
        if (freeSeats != null) {
            List<SeatBean> totalSeats = new ArrayList<>(freeSeats);
            totalSeats.add(0, giverSeat);
            RoomInfoBean roomInfoBean = getViewModel().roomInfo.getValue();
            FragmentActivity fragmentActivity = requireActivity();
            RoomSelectGiftDialog roomSelectGiftDialog = new RoomSelectGiftDialog(fragmentActivity, totalSeats, roomInfoBean, Integer.valueOf(selfUserId), null, null);
            // Box callback. With a gift list, it opens the box as type 1 for this room. Without
            // one, it uses type 3 with no room id and no list. The fourth argument is not read.
            final class $plusBoxCallback extends Lambda implements Function4 {

                @Override
                public Unit invoke(Object $completion, Object $completion2, Object $completion3, Object $completion4) {
                    int boxId = ((Number) $completion).intValue();
                    int count = ((Number) $completion2).intValue();
                    List gifts = (List) $completion3;
                    PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                    RoomBaseViewModel vm = fragment.getViewModel();
                    Integer roomId;
                    Function1 callback;
                    int type;
                    if (gifts != null) {
                        roomId = fragment.getRoomId();
                        callback = new PaipaiRaffleResultLambda(fragment);
                        type = 1;
                    } else {
                        callback = new PaipaiRaffleResultLambda(fragment);
                        roomId = null;
                        gifts = null;
                        type = 3;
                    }

                    vm.raffle(boxId, count, type, roomId, gifts, callback);
                    return Unit.INSTANCE;
                }

                $plusBoxCallback() {
                    super(4);
                }

            }

            roomSelectGiftDialog.setBoxCallback(new $plusBoxCallback());
            getContext();
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.enableDrag = false;
            popupInfo.isMoveUpToKeyboard = Boolean.FALSE;
            popupInfo.hasShadowBg = Boolean.TRUE;
            popupInfo.isDestroyOnDismiss = true;
            popupInfo.borderRadius = XPopupUtils.dp2px(getContext(), 15.0F);
            roomSelectGiftDialog.popupInfo = popupInfo;
            roomSelectGiftDialog.show();
        }
    }

    /**
     * Installs FloatWindowCallbacks on the Application before finishing the activity.
     * requireNonNull throws when the fragment has no activity, so finish runs only while attached.
     */
    public final void leaveRoom() {
        FloatWindowCallbacks.Installer var6 = FloatWindowCallbacks.installer;
        Activity var9 = getActivity();
        Application var11;
        if (var9 != null) {
            var11 = var9.getApplication();
        } else {
            var11 = null;
        }

        Objects.requireNonNull(var11);
        var6.install(var11);
        Activity var7 = getActivity();
        if (var7 != null) {
            var7.finish();
        }

    }

    @Override
    public final void setupViews(BigHeadView binding) {
        // Makes the status bar transparent with light icons. statusBarView reserves the status bar
        // height in the layout, the navigation bar is colored base_black, and none of these
        // settings apply until init() is called.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarEnable(false);
        immersionBar.statusBarView(requireBinding(this).statusBarView);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(R.color.base_black);
        immersionBar.init();
        binding.vapView.setScaleType(ScaleType.CENTER_CROP);
        setupTitleView();
        setupBottomBar();
        // The decoration callbacks must exist before seat data arrives, because applyUserMall
        // passes them to DecorationManager as they are.
        userMallCallback = new DecorationUpdateAction(this);
        seatMallCallback = new AvatarFrameUpdateAction(this);
        // The chat tab is placed in fl_msg_root with replace, so a second setupViews call would
        // not add a duplicate. commit runs the transaction asynchronously.
        mMessageFragment = new ChatTabFragment();
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction var2 = childFragmentManager.beginTransaction();
        Fragment var3 = mMessageFragment;
        var2.replace(R.id.fl_msg_root, var3, var3.getTag());
        var2.commit();
        RecyclerView var6 = binding.rvSeat;
        PaipaiSeatAdapter var7 = seatAdapter;
        var6.setAdapter(var7);
        // With no item animator, seat updates redraw in place without change animations.
        binding.rvSeat.setItemAnimator(null);
        // A horizontal grid with two spans fills columns of two rows and scrolls sideways.
        // HeaderSpanSizeLookup decides which items take both rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false);
        manager.setSpanSizeLookup(new HeaderSpanSizeLookup());
        binding.rvSeat.setLayoutManager(manager);
        SeatItemDecoration decoration = new SeatItemDecoration();
        binding.rvSeat.addItemDecoration(decoration);
        RecyclerView recyclerView = binding.rvSeat;
        // The adapter gets the RecyclerView by hand because onDestroy and the gift-sticker handler
        // read holders through this field. SeatClickAction then receives seat taps.
        var7.recyclerView = recyclerView;
        var7.onSeatClick = new SeatClickAction(this);
        AvatarPaipaiDetachListener avatarPaipaiDetachListener = new AvatarPaipaiDetachListener();
        binding.imgHead.addOnAttachStateChangeListener(avatarPaipaiDetachListener);
        // The view model keeps its own copy of the room id for its own requests.
        getViewModel().roomId = getRoomId();
        ImageView var4 = binding.tvNotice;
        // The notice icon and the featured avatar share generic click listener classes, and the
        // integer passed with the fragment selects the action.
        var4.setOnClickListener(new app.rank.ActionClickListener(this, 2));
        AvatarPaipaiView var9 = binding.imgHead;
        var9.setOnClickListener(new app.room.listeners.DialogClickListener(this, 5));
        GameView gameView = binding.gameView;
        gameView.setMGameViewListener(new FragmentBannerHandler(PaipaiRoomFragment.this));
        gameView.setData(getRoomId());
        // The first-charge icon is shown and made clickable only when LoginManager.firstCharge is
        // set. onFirstChargeBean hides it again later.
        if (LoginManager.firstCharge != null) {
            View firstCharge = binding.ivFirstCharge;
            ViewUtils.setVisible(firstCharge, true);
            if (LoginManager.firstCharge != null) {
                ViewUtils.setVisible(firstCharge, true);
                firstCharge.setOnClickListener(new app.message.ui.ActionClickListener(this, 6));
            }
        }

        SeatListLoader copyTask = new SeatListLoader(this);
        // Seat loading runs 5000 ms after setup, posted on the root view's handler on the main
        // thread.
        binding.rootView.postDelayed(copyTask, 5000L);
        ChatTabFragment var15 = mMessageFragment;
        var15.onTabSelectedListener = new WorldVisibilityHandler(this);
    }

    public void setupTitleView() {
        // Title callbacks. Back leaves the room. Follow requests the relation with the owner. Menu
        // opens the rank activity with this room id. The rank slot opens a settings dialog while
        // in the room and a right-side drawer otherwise. Avatar sends the owner id to
        // NoticeClickHandler.
        BigHeadView bigHeadView = requireBinding(PaipaiRoomFragment.this);

        class CallBack implements LiveTitleView.ActionListener {

            @Override
            public final void onBackClick() {
                leaveRoom();
            }

            // 主播的关注按钮
            @Override
            public final void onFollowClick() {
                RoomInfoBean bean = getViewModel().roomInfo.getValue();
                if (bean != null) {
                    getViewModel().fetchRelation(String.valueOf(bean.getOwner_id()));
                }

            }

            @Override
            public final void onMenuClick() {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_room/VoiceRoomRankActivity")
                        .withInt("extraRoomId", getRoomId())
                        .navigation();
            }

            @Override
            public final void onRankClick() {
                boolean inRoom = RoomManager.holder.getInstance().inRoom;
                if (inRoom) {
                    RoomInfoBean bean1 = getViewModel().roomInfo.getValue();
                    RoomConfigDialog roomConfigDialog = new RoomConfigDialog(bean1);
                    roomConfigDialog.show(getChildFragmentManager(), roomConfigDialog.getTag());
                    // DialogFragment.show only schedules a fragment transaction, so these four
                    // callbacks are set before the dialog's views exist and can still react to
                    // later changes.
                    roomConfigDialog.onNameChanged = new NameChangeCallback(PaipaiRoomFragment.this);
                    roomConfigDialog.onModeChanged = new ModeChangeCallback(PaipaiRoomFragment.this);
                    roomConfigDialog.onSeatChanged = new SeatChangeCallback(PaipaiRoomFragment.this);
                    roomConfigDialog.onCountChanged = new CountChangeCallback(PaipaiRoomFragment.this);
                    return;
                }

                Context it = requireContext();
                ListDrawerPopupView listDrawerPopupView = new ListDrawerPopupView(it, new DrawerListCallback(PaipaiRoomFragment.this));
                requireContext();
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.popupPosition = PopupPosition.Right;
                popupInfo.hasStatusBarShadow = Boolean.TRUE;
                listDrawerPopupView.popupInfo = popupInfo;
                listDrawerPopupView.show();
            }

            @Override
            public final void onAvatarClick() {
                RoomInfoBean bean = getViewModel().roomInfo.getValue();
                if (bean != null) {
                    String userId = String.valueOf(bean.getOwner_id());
                    // The owner id string is forwarded only if it parses as an int, and it is
                    // wrapped as a one-element list.
                    if (kotlin.text.StringsKt.toIntOrNull(userId) != null) {
                        List list = kotlin.collections.CollectionsKt.listOf(userId);
                        NoticeClickHandler.submitList(userId, UserDataManager.Companion.getInstance(), list, false);
                    }
                }
            }
        }

        CallBack listener = new CallBack();
        LiveTitleView var10000 = bigHeadView.titleView;
        var10000.listener = listener;
    }

    /**
     * Asks TRTC to occupy the given seat index. The outcome is handled by EnterSeatCallback, not
     * here.
     */
    public final void enterSeat2(int index) {
        TRTCVoiceRoom tRTCVoiceRoom = getTrtcRoom();
        EnterSeatCallback emptyPermissionCallback = new EnterSeatCallback();
        tRTCVoiceRoom.enterSeat(index, emptyPermissionCallback);
    }

    /**
     * Builds the view-model lazy through an owner provider that returns this fragment, so the
     * store, default creation extras and default factory all come from the fragment. The
     * LazyThreadSafetyMode.NONE store lookup assumes main-thread access. The room-id lazy uses
     * Kotlin's default synchronized mode.
     */
    public PaipaiRoomFragment() {
        FragmentProvider ownerProvider = new FragmentProvider(PaipaiRoomFragment.this);
        Lazy storeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProvider));
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(storeLazy);
        DefaultViewModelCreationExtrasProvider extrasProvider = new DefaultViewModelCreationExtrasProvider(storeLazy);
        DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(PaipaiRoomFragment.this, storeLazy);
        this.roomViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RoomBaseViewModel.class), storeProvider, extrasProvider, factoryProvider);

        final class RoomIdProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BaseBundle arguments = PaipaiRoomFragment.this.getArguments();
                return arguments != null ? arguments.getInt("extraRoomId") : 0;
            }

            RoomIdProvider() {
                super(0);
            }
        }

        RoomIdProvider roomIdProvider = null;
        this.roomIdLazy = LazyKt.lazy(new RoomIdProvider());
    }

    /**
     * The mute button appears only when seatState is 1. The mic check then runs in a fixed order.
     * For example, micStatus 2 with micState 2 unmutes, because micStatus is checked first.
     * micStatus 1 with micState 3 unmutes. micStatus 1 with micState 0 returns without changing
     * the bar.
     */
    public final void onMicStatusChanged(RoomManager.RoomState state) {
        LogUtils.a("micStatusChanged", state != null ? MainKt.toJson(state) : null);
        if (state.seatState == 1) {
            BigHeadView mBinding2 = requireBinding(PaipaiRoomFragment.this);
            ViewUtils.setVisible(mBinding2.bottomBar.getMuteBtn(), true);
        } else {
            BigHeadView mBinding = requireBinding(PaipaiRoomFragment.this);
            ViewUtils.setVisible(mBinding.bottomBar.getMuteBtn(), false);
        }

        // micState 2 mutes the bar; micStatus 2 or micState 3 unmutes it; any other state leaves it as it is
        if (state.micStatus != 2) {
            int muteMicro = state.micState;
            if (muteMicro != 3) {
                if (muteMicro == 2) {
                    requireBinding(PaipaiRoomFragment.this).bottomBar.setMicMuted(true);
                }
                return;
            }
        }

        requireBinding(PaipaiRoomFragment.this).bottomBar.setMicMuted(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MMKV var4 = MMKV.mmkvWithID("room_map");
        Integer roomId = null;
        if (var4 != null) {
            roomId = var4.decodeInt("last_room_id");
        }

        int localRoomId = getRoomId();
        if (roomId == null || roomId.intValue() != localRoomId) {
            MMKV map = MMKV.mmkvWithID("room_map");
            if (map != null) {
                map.clear();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStartRoomEvent(StartRoomEvent roomEvent) {
        // Asking to enter the current room only shows a toast. Any other room goes through
        // EnterRoomHelper, which supplies a password string through PasswordResultCallback.
        if (roomEvent.getRoomId() == getRoomId()) {
            ToastUtils.show("\u4f60\u5df2\u7ecf\u5728\u623f\u95f4\u4e2d");
            return;
        }

        FragmentActivity activity = requireActivity();

        final class PasswordResultCallback extends Lambda implements Function1 {
            @Override
            public Unit invoke(Object $completion) {
                String pwd = (String) $completion;
                // Only a non-empty string continues. The current TRTC room is exited first, and
                // EnterRoomCallback takes the event and password to continue after the exit. An
                // empty string leaves the user in this room.
                if (pwd.length() > 0) {
                    PaipaiRoomFragment fragment = PaipaiRoomFragment.this;
                    fragment.getTrtcRoom().exitRoom(new EnterRoomCallback(fragment, roomEvent, pwd));
                }
                return Unit.INSTANCE;
            }

            PasswordResultCallback() {
                super(1);
            }
        }

        EnterRoomHelper.Companion.getInstance().startEnterRoom(activity, roomEvent.getRoomId(), new PasswordResultCallback());
    }

    /**
     * This handler is delivered on the main thread, where the seat list and the seat views are
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(RoomMsgEvent event) {
        // Only type 9 messages are handled. If the sender is the big-head user, the gift URL is
        // loaded there through LoadUrlTask. The sender is then looked up in RoomManager's seat
        // list, and a gift sticker is posted on that seat's view. For example, with seats [a, b,
        // c] and sender b, index 1 is used.
        if (event.getType() == 9) {
            TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
            SeatBean var10 = getViewModel().bigHeadSeat.getValue();
            View itemView = null;
            if (var10 != null && Objects.equals(var10.getUserId(), userInfo != null ? userInfo.userId : null)) {
                String var9 = event.getGiftUrl();
                if (var9 != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new LoadUrlTask(PaipaiRoomFragment.this, var9));
                }
            }

            Iterator<SeatBean> iterator = RoomManager.holder.getInstance().seatList.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    // -1 marks a sender who holds no seat, and the sticker step is then skipped.
                    index = -1;
                    break;
                }

                if (Objects.equals(iterator.next().getUserId(), userInfo != null ? userInfo.userId : null)) {
                    break;
                }

                index++;
            }

            if (index != -1) {
                RecyclerView recyclerView = seatAdapter.recyclerView;
                if (recyclerView != null) {
                    RecyclerView.ViewHolder seatHolder = recyclerView.findViewHolderForAdapterPosition(index);
                    itemView = seatHolder != null ? seatHolder.itemView : null;
                }

                // The type check also rules out null. The sticker is posted only when the holder's
                // root view is an AvatarPaipaiView, and other item layouts are left alone.
                if (itemView != null && itemView instanceof AvatarPaipaiView) {
                    String url = event.getGiftUrl();
                    if (url != null) {
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new room.roombase.coroutines.SeatGifStickerTask(itemView, url));
                    }
                    return;
                }
            }
            return;
        }

    }

    @Override
    public final void onFirstChargeBean(FirstChargeBean firstChargeBean) {
        ImageView imgFirstCharge = requireBinding(PaipaiRoomFragment.this).ivFirstCharge;
        ViewUtils.setVisible(imgFirstCharge, false);
    }
}
