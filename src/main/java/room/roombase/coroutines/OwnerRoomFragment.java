/*
 * Owner-side room screen built on PaipaiRoomFragment. It keeps the base setup and adds seat
 * handling plus owner actions on the bottom bar and the title. Shortly after creation it makes an
 * already seated user the anchor, and shortly after the room is entered it takes seat 0 if the
 * user has no seat. setupBottomBar and setupTitleView build anonymous listeners that read the
 * fragment's room id, view model and binding at click time and store them straight into the views'
 * listener fields.
 */
package room.roombase.coroutines;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.room.UserCardOpener;
import app.databinding.BigHeadView;
import app.room.RoomManager;
import app.room.UserProfileOpener;
import app.room.dialog.ConversationListDialog;
import app.room.dialog.RoomConfigDialog;
import kotlin.text.StringsKt;
import app.user.UserDataManager;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;

import router.RouterBuilder;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import room.sortmic.VoiceRoomSortMicDialog;
import toast.ToastUtils;
import annotations.FragmentRegistration;
import kotlin.Unit;

import java.util.List;

@FragmentRegistration
public final class OwnerRoomFragment extends PaipaiRoomFragment {
    public static final int defaultSeat = 0;

    @Override
    public void setupListeners() {
        super.setupListeners();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogUtils.a("onCreate");
        // The check runs 500 ms after onCreate, on the thread that created the Handler, so it sees
        // the seat state at that moment rather than at creation.
        new Handler().postDelayed(new Runnable() {

            @Override
            public final void run() {
                int i = OwnerRoomFragment.defaultSeat;
                RoomManager.Companion companion = RoomManager.Companion;
                // Only a user who is already on a seat is made anchor; otherwise nothing happens.
                if (companion.getInstance().isSelfOnSeat()) {
                    LogUtils.a("userOnSeat");
                    companion.getInstance().becomeAnchor();
                }
            }
        }, 500);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onRoomEntered() {
        LogUtils.a("enterTRTCSuccess");
        // The seat check runs 100 ms after onRoomEntered returns, on the thread that created this
        // Handler.
        new Handler().postDelayed(new Runnable() {

            @Override
            public final void run() {
                int i = OwnerRoomFragment.defaultSeat;
                PaipaiRoomFragment paipaiRoomFragment = OwnerRoomFragment.this;
                Intrinsics.checkNotNullParameter(paipaiRoomFragment, "this$0");
                // A user not yet seated is placed with enterSeat2(0); a seated user is left where
                // they are.
                if (!RoomManager.Companion.getInstance().isSelfOnSeat()) {
                    LogUtils.a("progressHoldSeat");
                    paipaiRoomFragment.enterSeat2(0);
                }
            }
        }, 100);
    }

    @Override
    public void setupBottomBar() {
        final OwnerRoomFragment ownerRoomFragment = this;
        ViewBinding binding = this.mBinding;
        Intrinsics.checkNotNull(binding);
        // This throws if mBinding is null, so it must run after the binding exists.
        BigHeadView bigHeadView = (BigHeadView) binding;
        BottomBarView.BottomBarListener bottomBarListener = new BottomBarView.BottomBarListener() {

            @Override
            public void onEnterRoom() {
                // onEnterRoom toggles the microphone through the shared RoomManager instance.
                RoomManager.Companion.getInstance().toggleMicrophone();
            }

            @Override
            public void onMicToggle(boolean z) {
                // Passes the toggle state z on, with true as the second argument; onSortMicToggle
                // makes the same call with false.
                UserProfileOpener.open("", true, z);
            }

            @Override
            public void onChatClick() {
                Fragment fragment = OwnerRoomFragment.this;
                ConversationListDialog conversationListDialog = new ConversationListDialog();
                conversationListDialog.show(fragment.getChildFragmentManager(), conversationListDialog.getTag());
            }

            @Override
            public void onEmojiClick() {
                ownerRoomFragment.showGiftDialog();
            }

            @Override
            public void onSortMicToggle(boolean z) {
                UserProfileOpener.open("", false, z);
            }

            @Override
            public void onGiftClick() {
                // onGiftClick opens the sort-mic dialog for this room and its TRTC room. The
                // dialog's string callback ignores its value and only reloads the apply-seat list.
                VoiceRoomSortMicDialog voiceRoomSortMicDialog =
                        new VoiceRoomSortMicDialog(ownerRoomFragment.getRoomId(), ownerRoomFragment.getTrtcRoom(), new Function1<String, Unit>() {

                            @Override
                            public Unit invoke(String str) {
                                Intrinsics.checkNotNullParameter(str, "it");
                                ownerRoomFragment.getViewModel().getApplySeatList();
                                return Unit.INSTANCE;
                            }
                        });
                voiceRoomSortMicDialog.show(ownerRoomFragment.getChildFragmentManager(), voiceRoomSortMicDialog.getTag());
            }

            @Override
            public void onMinimizeClick() {
                // Minimizing leaves the room, as onBackClick on the title bar does.
                OwnerRoomFragment.this.leaveRoom();
            }
        };
        BottomBarView bottomBarView = bigHeadView.bottomBar;
        // getClass() throws NullPointerException if bottomBar is null, before the listener is
        // stored.
        bottomBarView.getClass();
        bottomBarView.listener = bottomBarListener;
    }

    /**
     * Marks the title as the owner's without any check, then wires the title actions; each read of
     * mBinding throws if the binding is null.
     */
    @Override
    public void setupTitleView() {
        final OwnerRoomFragment ownerRoomFragment = this;
        ViewBinding binding = this.mBinding;
        Intrinsics.checkNotNull(binding);
        ((BigHeadView) binding).titleView.setFromRoomOwner(true);
        ViewBinding binding2 = this.mBinding;
        Intrinsics.checkNotNull(binding2);
        BigHeadView bigHeadView = (BigHeadView) binding2;
        LiveTitleView.ActionListener actionListener = new LiveTitleView.ActionListener() {

            @Override
            public void onFollowClick() {
                PaipaiRoomFragment paipaiRoomFragment = ownerRoomFragment;
                // roomInfo may not have loaded yet. With a null value the click does nothing;
                // otherwise the relation is fetched for the owner id as text.
                RoomInfoBean bean = paipaiRoomFragment.getViewModel().roomInfo.getValue();
                if (bean != null) {
                    paipaiRoomFragment.getViewModel().fetchRelation(String.valueOf(bean.getOwner_id()));
                }
            }

            @Override
            public void onBackClick() {
                OwnerRoomFragment.this.leaveRoom();
            }

            @Override
            public void onMenuClick() {
                // Opens the rank screen through the router, passing the current room id under
                // extraRoomId.
                RouterBuilder.build("/module_room/VoiceRoomRankActivity")
                        .withInt("extraRoomId", OwnerRoomFragment.this.getRoomId())
                        .navigation();
            }

            @Override
            public void onRankClick() {
                PaipaiRoomFragment paipaiRoomFragment = ownerRoomFragment;
                // onRankClick opens the config dialog with whatever room info is loaded, which may
                // be null, then attaches four handlers to it.
                RoomConfigDialog roomConfigDialog = new RoomConfigDialog(paipaiRoomFragment.getViewModel().roomInfo.getValue());
                roomConfigDialog.show(paipaiRoomFragment.getChildFragmentManager(), roomConfigDialog.getTag());
                roomConfigDialog.onNameChanged = new Function1<String, Unit>() {

                    @Override
                    public Unit invoke(String str) {
                        Intrinsics.checkNotNullParameter(str, "it");
                        // A name change from the dialog destroys the room through the view model;
                        // the new name is ignored.
                        ownerRoomFragment.getViewModel().destroyRoom();
                        return Unit.INSTANCE;
                    }
                };
                roomConfigDialog.onModeChanged = new Function1<Integer, Unit>() {

                    @Override
                    public Unit invoke(Integer num) {
                        // The boxed invoke unboxes the value and forwards it to the int overload,
                        // so a null Integer throws here; the two handlers below do the same.
                        invoke(num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int i) {
                        int i2 = ownerRoomFragment.getRoomId();
                        PaipaiRoomFragment paipaiRoomFragment = ownerRoomFragment;
                        // The mode goes to sendRoomRequest with the current room id; for example,
                        // room 88 and mode 2 send (viewModel, 88, 2).
                        RoomBaseViewModel.sendRoomRequest(paipaiRoomFragment.getViewModel(), i2, i);
                    }
                };
                roomConfigDialog.onSeatChanged = new Function1<Integer, Unit>() {

                    @Override
                    public Unit invoke(Integer num) {
                        invoke(num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int i) {
                        RoomManager.Companion companion = RoomManager.Companion;
                        companion.getInstance();
                        String str;
                        // The state is read before toggling, so the toast text is picked from the
                        // old state. With effects on, GroupOne is emptied, the first message
                        // shows, and toggleGiftEffect turns effects off. With effects off, only
                        // the second message shows and effects turn on.
                        if (RoomManager.isGiftEffectEnabled()) {
                            ownerRoomFragment.GroupOne.clear();
                            str = "礼物特效关闭";
                        } else {
                            str = "礼物特效打开";
                        }
                        ToastUtils.show(str);
                        companion.getInstance();
                        RoomManager.toggleGiftEffect();
                    }
                };
                roomConfigDialog.onCountChanged = new Function1<Integer, Unit>() {

                    @Override
                    public Unit invoke(Integer num) {
                        invoke(num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int i) {
                        // A count change from the dialog leaves the room.
                        ownerRoomFragment.leaveRoom();
                    }
                };
            }

            @Override
            public void onAvatarClick() {
                PaipaiRoomFragment paipaiRoomFragment = ownerRoomFragment;
                RoomInfoBean bean = paipaiRoomFragment.getViewModel().roomInfo.getValue();
                if (bean != null) {
                    // String.valueOf turns the owner id into text. Text that does not parse as an
                    // Int, such as 3000000000, makes toIntOrNull return null, and no card opens.
                    String userId = String.valueOf(bean.getOwner_id());
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    // The owner's card opens only for a numeric id; its user data comes from
                    // the user cache or is fetched.
                    if (StringsKt.toIntOrNull(userId) != null) {
                        List list = CollectionsKt.listOf(userId);
                        // The one-id list is passed with false as the third argument and a
                        // UserCardOpener built for the same id as the result handler.
                        UserDataManager.Companion.getInstance().getBatchUsersData(list, new UserCardOpener(userId), false);
                    }
                }
            }
        };
        LiveTitleView liveTitleView = bigHeadView.titleView;
        liveTitleView.getClass();
        // This uses the same getClass() null check as the bottom bar, before the listener field is
        // set.
        liveTitleView.listener = actionListener;
    }
}
