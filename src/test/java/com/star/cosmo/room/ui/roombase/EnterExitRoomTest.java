package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.RoomEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 15: a guest enters a room through EnterRoomHelper and the room screen opens on it. */
@RunWith(RobolectricTestRunner.class)
public class EnterExitRoomTest extends RoomTestBase {

    @Test
    public void guestEntersRoomAndItsScreenShowsIt() throws Exception {
        BackendServer.User owner = server.newUser("13800000031");
        BackendServer.User guest = server.newUser("13800000032");
        int roomId = RoomScreens.createRoom(server, owner, 1);
        RoomScreens.loginAll(guest);

        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        assertTrue(RoomEndpoints.seats(roomId).entered.contains(guest.id));
        assertTrue(AppHarness.visibleTexts(room.getWindow().getDecorView()).contains("房间" + owner.id));
    }
}
