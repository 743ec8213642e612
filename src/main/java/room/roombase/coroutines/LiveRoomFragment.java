/*
 * Live-room variant of the room fragment. It configures the title bar and the bottom bar by
 * assigning anonymous listener objects that open dialogs, navigate by route, toggle the microphone
 * or gift effects, or leave the room. It also schedules two delayed tasks: a seat check 500 ms
 * after onCreate, and a ProgressCheckTask 100 ms after the room reports ready. The remaining
 * overrides only call the base class. Both init methods dereference this.binding, so they need the
 * view binding to exist.
 */
package room.roombase.coroutines;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import annotations.FragmentRegistration;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;

import app.databinding.RoomBinding;
import app.room.dialog.ConversationListDialog;
import app.room.dialog.RoomConfigDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.account.NoticeClickHandler;
import app.mine.settings.ProgressCheckTask;
import router.RouterBuilder;
import room.sortmic.VoiceRoomSortMicDialog;
import kotlin.text.StringsKt;
import toast.ToastUtils;
import app.user.UserDataManager;
import kotlin.collections.CollectionsKt;
import app.room.RoomManager;
import app.room.UserProfileOpener;

import java.util.List;

@FragmentRegistration
public class LiveRoomFragment extends RoomBaseFragment {

    public static final int DEFAULT_ROLE = 0;

    @Override
    public final void initTitleListener() {
        ViewBinding viewBinding = this.binding;
        // Throws if the binding is null, so title setup must run while the view exists.
        Intrinsics.checkNotNull(viewBinding);
        ((RoomBinding) viewBinding).titleView.setFromRoomOwner(true);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((RoomBinding) viewBinding2).titleView.listener = new LiveTitleView.ActionListener() {

            @Override
            public final void onAvatarClick() {
                // Reads the current big-head seat from the view model; when no seat is set, the
                // click does nothing.
                SeatBean value = LiveRoomFragment.this.getViewModel().bigHeadSeat.getValue();
                if (value != null) {
                    String valueOf = String.valueOf(value.getUserId());
                    // The user id, converted to a string, must parse as an Int; otherwise nothing
                    // is submitted. A valid id is sent both on its own and as a one-element list.
                    if (StringsKt.toIntOrNull(valueOf) != null) {
                        List list = CollectionsKt.listOf(valueOf);
                        NoticeClickHandler.submitList(valueOf, UserDataManager.Companion.getInstance(), list, false);
                    }
                }
            }

            @Override
            public final void onBackClick() {
                LiveRoomFragment.this.leaveRoom();
            }

            // A follow click has no effect in this room.
            @Override
            public final void onFollowClick() {
            }

            @Override
            public final void onMenuClick() {
                // The menu click opens the room rank screen by route path, passing this room's id
                // as extraRoomId.
                RouterBuilder.build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", LiveRoomFragment.this.getRoomId()).navigation();
            }

            @Override
            public final void onRankClick() {
                LiveRoomFragment liveRoomFragment = LiveRoomFragment.this;
                // The rank click opens the room config dialog with the current room info, which is
                // null if the LiveData has not been set yet. The four callbacks below are assigned
                // right after show, in the same main-thread pass.
                RoomConfigDialog roomConfigDialog = new RoomConfigDialog(liveRoomFragment.getViewModel().roomInfo.getValue());
                roomConfigDialog.show(liveRoomFragment.getChildFragmentManager(), roomConfigDialog.getTag());
                roomConfigDialog.onNameChanged = new Function1<String, Unit>() {
                    @Override
                    public final Unit invoke(String str) {
                        Intrinsics.checkNotNullParameter(str, "it");
                        // The name-change callback destroys the room through the view model; the
                        // new name itself is only null-checked.
                        LiveRoomFragment.this.getViewModel().destroyRoom();
                        return Unit.INSTANCE;
                    }
                };
                roomConfigDialog.onModeChanged = new Function1<Integer, Unit>() {
                    @Override
                    public final Unit invoke(Integer obj) {
                        int intValue = obj.intValue();
                        // The chosen mode is sent as a room request together with this room's id.
                        RoomBaseViewModel.sendRoomRequest(LiveRoomFragment.this.getViewModel(), LiveRoomFragment.this.getRoomId(), intValue);
                        return Unit.INSTANCE;
                    }
                };
                roomConfigDialog.onSeatChanged = new Function1<Integer, Unit>() {
                    @Override
                    public final Unit invoke(Integer obj) {
                        String str;
                        obj.intValue();
                        RoomManager.InstanceHolder instanceHolder = RoomManager.Companion;
                        instanceHolder.getInstance();
                        // The state is read before toggleGiftEffect flips it. If effects were on,
                        // the pending group1Queue is cleared and the "off" message is shown;
                        // otherwise the "on" message is shown.
                        if (RoomManager.isGiftEffectEnabled()) {
                            LiveRoomFragment.this.group1Queue.clear();
                            str = "礼物特效关闭";
                        } else {
                            str = "礼物特效打开";
                        }
                        ToastUtils.show(str);
                        instanceHolder.getInstance();
                        RoomManager.toggleGiftEffect();
                        return Unit.INSTANCE;
                    }
                };
                roomConfigDialog.onCountChanged = new Function1<Integer, Unit>() {
                    @Override
                    public final Unit invoke(Integer obj) {
                        obj.intValue();
                        // A count change leaves the room; the count is only unboxed, so a null
                        // Integer would throw first.
                        LiveRoomFragment.this.leaveRoom();
                        return Unit.INSTANCE;
                    }
                };
            }
        };
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogUtils.a("onCreate");
        // Half a second after creation, SeatCheckTask switches the user to anchor if they already
        // sit on a seat. The no-argument Handler uses the current thread's looper, which is the
        // main looper because onCreate runs there.
        new Handler().postDelayed(new SeatCheckTask(), 500L);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void onRoomReady() {
        LogUtils.a("enterTRTCSuccess");
        // Runs ProgressCheckTask on the main looper 100 ms after the room is ready, with this
        // fragment and 1 as arguments.
        new Handler(Looper.getMainLooper()).postDelayed(new ProgressCheckTask(this, 1), 100L);
    }

    @Override
    public final void initBottomBar() {
        ViewBinding viewBinding = this.binding;
        // Uses the same non-null binding rule as initTitleListener.
        Intrinsics.checkNotNull(viewBinding);
        ((RoomBinding) viewBinding).bbView.listener = new BottomBarView.BottomBarListener() {

            @Override
            public final void onChatClick() {
                LiveRoomFragment liveRoomFragment = LiveRoomFragment.this;
                liveRoomFragment.getClass();
                ConversationListDialog conversationListDialog = new ConversationListDialog();
                // The chat click shows the conversation list as a child dialog of this fragment.
                conversationListDialog.show(liveRoomFragment.getChildFragmentManager(), conversationListDialog.getTag());
            }

            @Override
            public final void onEmojiClick() {
                // The emoji click opens the gift dialog.
                LiveRoomFragment.this.showGiftDialog();
            }

            @Override
            public final void onEnterRoom() {
                // onEnterRoom toggles the microphone through the shared RoomManager instance.
                RoomManager.Companion.getInstance().toggleMicrophone();
            }

            @Override
            public final void onGiftClick() {
                LiveRoomFragment liveRoomFragment = LiveRoomFragment.this;
                // The gift click opens the sort-mic dialog for this room's voice room. When the
                // dialog reports back, the apply-for-seat list is reloaded and the reported string
                // is ignored.
                VoiceRoomSortMicDialog voiceRoomSortMicDialog = new VoiceRoomSortMicDialog(liveRoomFragment.getRoomId(), liveRoomFragment.getTrtcVoiceRoom(), new Function1<String, Unit>() {
                    @Override
                    public final Unit invoke(String str) {
                        Intrinsics.checkNotNullParameter(str, "it");
                        LiveRoomFragment.this.getViewModel().getApplySeatList();
                        return Unit.INSTANCE;
                    }
                });
                voiceRoomSortMicDialog.show(liveRoomFragment.getChildFragmentManager(), voiceRoomSortMicDialog.getTag());
            }

            @Override
            public final void onMicToggle(boolean z) {
                // Both toggles call UserProfileOpener.open with an empty string and pass their
                // flag through. The middle argument is true here and false for the sort-mic
                // toggle.
                UserProfileOpener.open("", true, z);
            }

            @Override
            public final void onMinimizeClick() {
                // Minimizing leaves the room, exactly as the back button does.
                LiveRoomFragment.this.leaveRoom();
            }

            @Override
            public final void onSortMicToggle(boolean z) {
                UserProfileOpener.open("", false, z);
            }
        };
    }
}
