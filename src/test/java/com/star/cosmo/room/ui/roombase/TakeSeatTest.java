package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertEquals;

import backend.BackendServer;
import backend.RoomEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;

/** Job 16: in a free-seating voice room a guest taps an empty seat in the room screen's seat list and takes it. */
@RunWith(RobolectricTestRunner.class)
public class TakeSeatTest {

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
}
