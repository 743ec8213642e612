package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;
import backend.RoomEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.star.cosmo.room.service.RoomForegroundService;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.R;

/** A guest enters a room through EnterRoomHelper and the room screen opens on it (a live room: its notice opens; its host may sit on the host seat). */
@RunWith(RobolectricTestRunner.class)
public class EnterExitRoomTest extends RoomTestBase {

    @Test
    public void guestEntersRoomAndItsScreenShowsIt() throws Exception {
        BackendServer.User owner = server.newUser("13800000031");
        BackendServer.User guest = server.newUser("13800000032");
        int roomId = RoomScreens.createRoom(server, owner, 1, "notice", "欢迎来玩");
        RoomScreens.loginAll(guest);

        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        assertTrue(RoomEndpoints.seats(roomId).entered.contains(guest.id));
        assertTrue(AppHarness.visibleTexts(room.getWindow().getDecorView()).contains("房间" + owner.id));
        assertTrue(AppHarness.visibleTexts(room.getWindow().getDecorView()).contains("交友"));   // its category

        // the live room's notice opens its input with the room's notice
        room.findViewById(R.id.tv_notice).performClick();
        android.app.Dialog input = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(input != null && input.isShowing());
        assertTrue(AppHarness.visibleTexts(input.getWindow().getDecorView()).contains("欢迎来玩"));
    }

    @Test
    public void guestEntersALiveRoomWhoseHostSitsOnTheHostSeat() throws Exception {
        BackendServer.User owner = server.newUser("13800000034");
        BackendServer.User guest = server.newUser("13800000035");
        int roomId = RoomScreens.createRoom(server, owner, 1);
        RoomScreens.seatInVoiceRoom(owner, roomId, 0);
        RoomScreens.loginAll(guest);

        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId); // the host seat's wave decoration loads as it shows

        assertTrue(RoomEndpoints.seats(roomId).entered.contains(guest.id));
        assertTrue(AppHarness.visibleTexts(room.getWindow().getDecorView()).contains("房间" + owner.id));
    }

    /** The room's title shows the avatars of its charm board's top receivers (here one: the other places hide). */
    @Test
    public void theTitleShowsTheRoomsTopCharmReceivers() throws Exception {
        BackendServer.User owner = server.newUser("13800000036");
        BackendServer.User giver = server.newUser("13800000037");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        owner.avatar = "https://img.example/owner.png";
        giver.diamonds = 100;
        AppHarness.post(server, giver, "v1/gift/reward", "{\"room_id\":" + roomId + ",\"gift_id\":2,\"num\":1,\"user_info\":[{\"user_id\":" + owner.id + "}]}");
        RoomScreens.loginAll(giver);

        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        top.symimi.mycy.JobHarness.INSTANCE.runMainUntil(() -> room.findViewById(R.id.iv_top2).getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.VISIBLE, room.findViewById(R.id.iv_top1).getVisibility());
        assertEquals(android.view.View.GONE, room.findViewById(R.id.iv_top2).getVisibility());
    }

    /** The open room starts its foreground service, which posts its notification on the channel it registers. */
    @Test
    public void openRoomRunsTheForegroundService() throws Exception {
        BackendServer.User owner = server.newUser("13800000033");
        int roomId = RoomScreens.createRoom(server, owner, 1);
        RoomScreens.loginAll(owner);

        RoomScreens.enter(RoomScreens.opener(), roomId);

        assertEquals(RoomForegroundService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        RoomForegroundService service = Robolectric.buildService(RoomForegroundService.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals("ForegroundServiceChannel", shadowOf(service).getLastForegroundNotification().getChannelId());
    }
}
