package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertTrue;

import app.room.dialog.VoiceRoomPersonalDialog;

import backend.BackendServer;
import backend.RoomTestState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Job 28: a guest taps the owner's seat, the user card opens, and the guest follows the owner from it. */
@RunWith(RobolectricTestRunner.class)
public class UserCardTest extends RoomTestBase {

    @Test
    public void guestFollowsSeatedOwnerFromUserCard() throws Exception {
        BackendServer.User owner = server.newUser("13800000071");
        BackendServer.User guest = server.newUser("13800000072");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.seatInVoiceRoom(owner, roomId, 1);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        RoomScreens.tapSeat(room, 0); // seat 1: the list starts after the host's seat 0
        VoiceRoomPersonalDialog card = RoomScreens.awaitDialog(room, VoiceRoomPersonalDialog.class);
        JobHarness.INSTANCE.runMainUntil(() -> card.getOtherUserInfo() != null);
        card.getView().findViewById(R.id.tv_follow).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomTestState.follows(guest.id, owner.id));

        assertTrue(RoomTestState.follows(guest.id, owner.id));
    }
}
