package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.RoomEndpoints;

import app.room.dialog.OnSeatManagerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

import static room.sortmic.SortMicQueueTest.json;

/** The rules of the seats: the owner may not switch seats; a seat left in a room open to all is free for the next guest; from the seat menu the owner bans a seated guest's mic, and a seated guest who taps an empty seat moves there; a guest whose mic is banned cannot open it. */
@RunWith(RobolectricTestRunner.class)
public class SeatRulesTest extends RoomTestBase {

    @Test
    public void ownerMayNotSwitchSeats() throws Exception {
        BackendServer.User owner = server.newUser("13800000045");
        int roomId = RoomScreens.createRoom(server, owner, 0, "seating_type", 1);
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        RoomScreens.tapSeat(room, 2);

        assertEquals("房主无法切换座位", ShadowToast.getTextOfLatestToast());
        assertTrue(RoomEndpoints.seats(roomId).taken.isEmpty());
    }

    @Test
    public void ownerBansSeatedGuestsMicAndGuestMovesSeat() throws Exception {
        BackendServer.User owner = server.newUser("13800000046");
        BackendServer.User guest = server.newUser("13800000047");
        int roomId = RoomScreens.createRoom(server, owner, 0, "seating_type", 1);
        AppHarness.post(server, guest, "v1/room/enterRoom", json("room_id", roomId).toString());
        AppHarness.post(server, guest, "v1/seat/holdSeat", json("room_id", roomId, "seat_number", 1).toString());
        RoomScreens.seatInVoiceRoom(guest, roomId, 1);
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        JobHarness.INSTANCE.runMainUntil(() -> ((app.room.ui.NormalSeatAdapter) RoomScreens.seats(room).getAdapter()).getDiffer().getCurrentList().get(0).isUsed());

        RoomScreens.tapSeat(room, 0);
        RoomScreens.awaitDialog(room, OnSeatManagerDialog.class).getView().findViewById(R.id.tv_ban_mic).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomEndpoints.seats(roomId).mikeStatus.containsKey(guest.id));
        assertEquals(Integer.valueOf(2), RoomEndpoints.seats(roomId).mikeStatus.get(guest.id));

        RoomScreens.anotherPhone();
        RoomScreens.loginAll(guest);
        RoomCommonActivity guestRoom = RoomScreens.enter(RoomScreens.opener(), roomId);
        RoomScreens.tapSeat(guestRoom, 3);
        JobHarness.INSTANCE.runMainUntil(() -> RoomEndpoints.seats(roomId).taken.containsKey(4));

        assertEquals(Long.valueOf(guest.id), RoomEndpoints.seats(roomId).taken.get(4));
        assertTrue(!RoomEndpoints.seats(roomId).taken.containsKey(1));
    }

    /** In a room open to all, a seat its user has left (the last of its eight) is free for the next guest who taps it. */
    @Test
    public void aSeatLeftInARoomOpenToAllIsFreeForTheNextGuest() throws Exception {
        BackendServer.User owner = server.newUser("13800000041");
        BackendServer.User first = server.newUser("13800000042");
        BackendServer.User next = server.newUser("13800000040");
        int roomId = RoomScreens.createRoom(server, owner, 0, "seating_type", 1);
        AppHarness.post(server, first, "v1/room/enterRoom", json("room_id", roomId).toString());
        AppHarness.post(server, first, "v1/seat/holdSeat", json("room_id", roomId, "seat_number", 8).toString());
        RoomScreens.seatInVoiceRoom(first, roomId, 8);
        com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom.sharedInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext()).leaveSeat(null); // as his seat menu's 下麦
        RoomScreens.anotherPhone();
        RoomScreens.loginAll(next);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        RoomScreens.tapSeat(room, 7);
        JobHarness.INSTANCE.runMainUntil(() -> app.room.RoomManager.getInstance().isSelfOnSeat());

        assertEquals(ShadowToast.getTextOfLatestToast(), 8, app.room.RoomManager.getInstance().getSeatIndexByUserId(String.valueOf(next.id)));
    }

    /** The owner bans a seated guest's mic on the owner's phone: the server tells the room, and the guest's mic switch then refuses. */
    @Test
    public void guestWhoseMicIsBannedCannotOpenIt() throws Exception {
        BackendServer.User owner = server.newUser("13800000048");
        BackendServer.User guest = server.newUser("13800000049");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        RoomScreens.tapSeat(room, 1);
        JobHarness.INSTANCE.runMainUntil(() -> app.room.RoomManager.getInstance().isSelfOnSeat());

        AppHarness.post(server, owner, "v1/seat/setMike", json("room_id", roomId, "seat_number", guest.id, "mike_status", 2).toString());
        JobHarness.INSTANCE.runMainUntil(() -> app.room.RoomManager.getInstance().roomState.micStatus == 2);
        org.robolectric.Shadows.shadowOf(room.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        room.findViewById(R.id.iv_mic).performClick();
        assertEquals("你已被禁麦", ShadowToast.getTextOfLatestToast());
    }
}
