package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import backend.RoomEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;

/** Job 16's rules: the owner may not switch seats. */
@RunWith(RobolectricTestRunner.class)
public class SeatRulesTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
        RoomScreens.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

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
}
