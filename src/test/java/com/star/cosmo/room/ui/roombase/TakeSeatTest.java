package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertEquals;

import app.room.RoomManager;
import app.room.dialog.SelfDialog;

import backend.BackendServer;
import backend.RoomEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The owner on the host seat sees themselves there; in a free-seating voice room a guest taps an empty seat in the room screen's seat list and takes it (the server holds it); in a room on request the guest sits down through the voice room, opens the mic from the own seat's menu, turns it off from the bottom bar and leaves the seat from the seat's menu. */
@RunWith(RobolectricTestRunner.class)
public class TakeSeatTest extends RoomTestBase {

    @Test
    public void guestTapsEmptySeatAndTakesIt() throws Exception {
        BackendServer.User owner = server.newUser("13800000041");
        BackendServer.User guest = server.newUser("13800000042");
        int roomId = RoomScreens.createRoom(server, owner, 0, "seating_type", 1);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        RoomScreens.tapSeat(room, 2);
        JobHarness.INSTANCE.runMainUntil(() -> RoomEndpoints.seats(roomId).taken.containsValue(guest.id));

        assertEquals(Long.valueOf(guest.id), RoomEndpoints.seats(roomId).taken.get(3));
    }

    @Test
    public void guestTapsEmptySeatInALiveRoomAndTakesIt() throws Exception {
        BackendServer.User owner = server.newUser("13800000046");
        BackendServer.User guest = server.newUser("13800000047");
        int roomId = RoomScreens.createRoom(server, owner, 1, "seating_type", 1);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        RoomScreens.tapSeat(room, 2);
        JobHarness.INSTANCE.runMainUntil(() -> RoomManager.getInstance().isSelfOnSeat());

        assertEquals(Long.valueOf(guest.id), RoomEndpoints.seats(roomId).taken.get(3));
        assertEquals(3, RoomManager.getInstance().getSeatIndexByUserId(String.valueOf(guest.id)));
    }

    /** Decorations in a room: the avatar frame a guest bought and put on shows round the guest's avatar on the seat (the seat list reads it from the guest's IM profile). */
    @Test
    public void guestsWornAvatarFrameShowsOnTheSeat() throws Exception {
        BackendServer.User owner = server.newUser("13800000048");
        BackendServer.User guest = server.newUser("13800000049");
        guest.diamonds = 1000;
        top.symimi.mycy.AppHarness.post(server, guest, "v1/goods/buy", "{\"goods_id\":1}");
        top.symimi.mycy.AppHarness.post(server, guest, "v1/goods/use", "{\"goods_id\":1}");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.seatInVoiceRoom(guest, roomId, 2);
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        JobHarness.INSTANCE.runMainUntil(() -> frameLoad(room, 1).contains("model=goods/1.png"));
        assertEquals(true, frameLoad(room, 1).contains("model=goods/1.png"));
    }

    @Test
    public void frameWornWhileSeatedShowsOnTheSeat() throws Exception {
        BackendServer.User guest = server.newUser("13800000051");
        guest.diamonds = 1000;
        int roomId = RoomScreens.createRoom(server, server.newUser("13800000052"), 0);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        RoomScreens.tapSeat(room, 1);
        JobHarness.INSTANCE.runMainUntil(() -> RoomManager.getInstance().isSelfOnSeat());

        top.symimi.mycy.AppHarness.post(server, guest, "v1/goods/buy", "{\"goods_id\":1}");
        top.symimi.mycy.AppHarness.post(server, guest, "v1/goods/use", "{\"goods_id\":1}");
        JobHarness.INSTANCE.runMainUntil(() -> frameLoad(room, 1).contains("model=goods/1.png"));
        assertEquals(true, frameLoad(room, 1).contains("model=goods/1.png"));
    }

    /** The image load of the frame round the avatar of the seat list's seat at the position (its loader's request on the frame's view). */
    private static String frameLoad(RoomCommonActivity room, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder seat = RoomScreens.seats(room).findViewHolderForAdapterPosition(position);
        if (seat == null) return "";
        android.widget.ImageView frame = ((app.room.ui.NormalSeatAdapter.SeatViewHolder) seat).avatarView.getAvatarFrameView().getFrameView();
        return String.valueOf(frame.getTag(R.id.glide_custom_view_target_tag));
    }

    @Test
    public void ownerOnTheHostSeatSeesThemselvesThereAndTheirNewNickname() throws Exception {
        BackendServer.User owner = server.newUser("13800000050");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.seatInVoiceRoom(owner, roomId, 0);
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        android.view.View hostSeat = RoomBaseFragment.requireBinding((RoomBaseFragment) RoomScreens.roomFragment(room)).imgHead;
        JobHarness.INSTANCE.runMainUntil(() -> top.symimi.mycy.AppHarness.visibleTexts(hostSeat).contains(owner.nickname));
        assertEquals(true, top.symimi.mycy.AppHarness.visibleTexts(hostSeat).contains(owner.nickname));

        top.symimi.mycy.AppHarness.post(server, owner, "v1/user/updateNickName", "{\"nickname\":\"新昵称\"}");
        JobHarness.INSTANCE.runMainUntil(() -> top.symimi.mycy.AppHarness.visibleTexts(hostSeat).contains("新昵称"));
        assertEquals(true, top.symimi.mycy.AppHarness.visibleTexts(hostSeat).contains("新昵称"));
    }

    @Test
    public void guestSitsTurnsMicOnAndOffAndLeavesSeat() throws Exception {
        BackendServer.User owner = server.newUser("13800000043");
        BackendServer.User guest = server.newUser("13800000044");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        RoomScreens.tapSeat(room, 1);
        JobHarness.INSTANCE.runMainUntil(() -> RoomManager.getInstance().isSelfOnSeat());
        assertEquals(2, RoomManager.getInstance().getSeatIndexByUserId(String.valueOf(guest.id)));
        org.robolectric.Shadows.shadowOf(room.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // the seat list shows the guest once its differ (on a background thread) has passed the new list on
        JobHarness.INSTANCE.runMainUntil(() -> ((app.room.ui.NormalSeatAdapter) RoomScreens.seats(room).getAdapter()).getDiffer().getCurrentList().get(1).isUsed());
        RoomScreens.tapSeat(room, 1);
        RoomScreens.awaitDialog(room, SelfDialog.class).getView().findViewById(R.id.tv_mic).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomManager.getInstance().roomState.micState == 2);
        assertEquals(2, RoomManager.getInstance().roomState.micState);
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.dialog(room, SelfDialog.class) == null);
        room.findViewById(R.id.iv_mic).performClick(); // the bottom bar's mic switch turns it off again
        assertEquals(3, RoomManager.getInstance().roomState.micState);
        RoomScreens.tapSeat(room, 1);
        RoomScreens.awaitDialog(room, SelfDialog.class).getView().findViewById(R.id.tv_leave_seat).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> !RoomManager.getInstance().isSelfOnSeat());

        assertEquals(-1, RoomManager.getInstance().getSeatIndexByUserId(String.valueOf(guest.id)));
    }

    /** A guest taking a seat shows on it to those already in the room, on their phones. */
    @Test
    public void aGuestTakingASeatShowsOnItToTheOthersInTheRoom() throws Exception {
        int roomId = RoomScreens.createRoom(server, server.newUser("13800000048"), 0, "seating_type", 1);
        RoomScreens.loginAll(server.newUser("13800000049"));
        RoomCommonActivity watching = RoomScreens.enter(RoomScreens.opener(), roomId);
        RoomScreens.anotherPhone();
        BackendServer.User guest = server.newUser("13800000050");
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        RoomScreens.tapSeat(room, 2);

        java.util.function.Supplier<java.util.List<com.star.cosmo.room.bean.SeatBean>> seats = () -> ((app.room.ui.NormalSeatAdapter) RoomScreens.seats(watching).getAdapter()).getDiffer().getCurrentList();
        JobHarness.INSTANCE.runMainUntil(() -> seats.get().size() > 2 && String.valueOf(guest.id).equals(seats.get().get(2).getUserId()));
        assertEquals(String.valueOf(guest.id), seats.get().get(2).getUserId());
    }

    /** A seated user shows muted on his seat until his phone's mic is on; then the others in the room see him unmuted. */
    @Test
    public void aSeatedUserWhoTurnsHisMicOnShowsUnmutedOnHisSeat() throws Exception {
        BackendServer.User singer = server.newUser("13800000046");
        int roomId = RoomScreens.createRoom(server, server.newUser("13800000045"), 0);
        RoomScreens.seatInVoiceRoom(singer, roomId, 1);
        com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom singersPhone = com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom.sharedInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        RoomScreens.anotherPhone();
        RoomScreens.loginAll(server.newUser("13800000047"));
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.seats(room).getChildAt(0).findViewById(R.id.iv_manager_mute).getVisibility() == android.view.View.VISIBLE);

        singersPhone.startMicrophone();

        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.seats(room).getChildAt(0).findViewById(R.id.iv_manager_mute).getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.GONE, RoomScreens.seats(room).getChildAt(0).findViewById(R.id.iv_manager_mute).getVisibility());
    }

    /** The bottom bar's mic switch asks for the microphone first: a seated guest who has not allowed it is told why it is needed and, refusing, keeps the mic as it was. */
    @Test
    public void micSwitchWithoutMicrophonePermissionLeavesTheMic() throws Exception {
        int roomId = RoomScreens.createRoom(server, server.newUser("13800000043"), 0);
        RoomScreens.loginAll(server.newUser("13800000044"));
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        RoomScreens.tapSeat(room, 1);
        JobHarness.INSTANCE.runMainUntil(() -> RoomManager.getInstance().isSelfOnSeat());
        int before = RoomManager.getInstance().roomState.micState;

        room.findViewById(R.id.iv_mic).performClick();
        android.app.AlertDialog reason = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要您同意以下权限才能正常使用", org.robolectric.Shadows.shadowOf(reason).getMessage().toString());
        reason.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(before, RoomManager.getInstance().roomState.micState);
    }
}
