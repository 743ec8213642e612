/*
 * Drives the app's room-entry path end to end. Each test makes users and rooms on the test's own
 * backend through RoomScreens and logs one user in with loginAll. It then calls
 * EnterRoomHelper.startEnterRoom from a bare FragmentActivity. It checks the result on screen
 * (toasts, the password sheet, the next started activity) and on the backend (who has entered,
 * online counts). RoomTestBase resets the room singletons before each test, so the helper's state
 * is fresh per test but carries across entries within one test, which is why tests that enter
 * twice sleep between entries.
 */
package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.mine.EnterRoomListener;
import app.room.api.RoomApiService;
import app.room2.EnterRoomHelper;

import backend.BackendServer;
import backend.RoomEndpoints;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.OnlineUserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import room.sortmic.SortMicRepository;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;

import static room.sortmic.SortMicQueueTest.json;
import static top.symimi.mycy.AppHarness.logIn;

/** The rules of entering a room: a locked room asks its password (again, once its sheet's screen is re-created), a closed room says so, a kicked-out guest is kept out until the kick runs out, entering another room leaves the one before (but the owner may not leave a live room so). */
@RunWith(RobolectricTestRunner.class)
public class RoomEntryRulesTest extends RoomTestBase {

    @Test
    public void lockedRoomAsksPasswordAndRefusesWrongOne() throws Exception {
        BackendServer.User owner = server.newUser("13800000033");
        BackendServer.User guest = server.newUser("13800000034");
        // createRoom appends the extra pairs after room_id and sends them to updateRoomSetting, so
        // this live room (service type 1) is locked with the code 1234.
        int roomId = RoomScreens.createRoom(server, owner, 1, "password", "1234");
        RoomScreens.loginAll(guest);
        FragmentActivity first = RoomScreens.opener();
        EnterRoomHelper.Companion.getInstance().startEnterRoom(first, roomId, new EnterRoomListener(roomId));
        RoomScreens.passwordBox(first);
        FragmentActivity opener = AppHarness.recreated(first); // a rotation while the sheet asks: the entry went with the old screen
        // No password sheet comes back with the re-created screen, so the guest has to start the
        // entry again to be asked.
        assertTrue(opener.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof app.dialog.PasswordSheet));
        Thread.sleep(1500); // the helper drops a second entry within 1.4 s of the first
        EnterRoomHelper.Companion.getInstance().startEnterRoom(opener, roomId, new EnterRoomListener(roomId)); // tapped again
        EditText code = RoomScreens.passwordBox(opener);
        // No confirm button is pressed: setting the text alone is expected to submit the code, so
        // the test just waits for the toast.
        code.setText("9999");
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // The refused code must leave the backend's entered set without the guest, not merely show
        // a toast.
        assertFalse(RoomEndpoints.seats(roomId).entered.contains(guest.id));

        code.setText("1234");
        // The right code in the same box starts the room screen; follow waits for it and for its
        // room fragment's view.
        RoomCommonActivity room = RoomScreens.follow();
        assertNotNull(room);
        assertTrue(RoomEndpoints.seats(roomId).entered.contains(guest.id));
    }

    @Test
    public void closedRoomSaysSoAndIsNotOpened() throws Exception {
        BackendServer.User owner = server.newUser("13800000035");
        BackendServer.User guest = server.newUser("13800000036");
        int roomId = RoomScreens.createRoom(server, owner, 1);
        // createRoom left the owner logged in, so destroyRoom goes out as the owner; the guest
        // logs in only afterwards.
        RoomApiService api = AppHarness.retrofit(server).create(RoomApiService.class);
        AppHarness.await((s, c) -> api.destroyRoom(SortMicRepository.Companion.toRequestBody(json("room_id", roomId)), c));
        RoomScreens.loginAll(guest);

        EnterRoomHelper.Companion.getInstance().startEnterRoom(RoomScreens.opener(), roomId, new EnterRoomListener(roomId));
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("派对关闭啦，去别的派对玩呗", ShadowToast.getTextOfLatestToast());
        Application app = ApplicationProvider.getApplicationContext();
        // No room screen was started for the closed room.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void enteringAnotherRoomLeavesTheOneBefore() throws Exception {
        BackendServer.User first = server.newUser("13800000037");
        BackendServer.User second = server.newUser("13800000038");
        BackendServer.User guest = server.newUser("13800000039");
        int firstRoom = RoomScreens.createRoom(server, first, 1);
        int secondRoom = RoomScreens.createRoom(server, second, 1);
        RoomScreens.loginAll(guest);
        FragmentActivity opener = RoomScreens.opener();
        assertNotNull(RoomScreens.enter(opener, firstRoom));
        // Two online users: the first room's owner and the guest.
        assertEquals(2, onlineCount(firstRoom));

        Thread.sleep(1500); // the helper drops a second entry within 1.4 s of the first
        assertNotNull(RoomScreens.enter(opener, secondRoom));
        // Leaving the first room happens in the background after the second entry, so the test
        // waits until its count falls back to its owner alone.
        JobHarness.INSTANCE.runMainUntil(() -> onlineCount(firstRoom) == 1);

        assertEquals(1, onlineCount(firstRoom));
        assertEquals(2, onlineCount(secondRoom));
    }

    @Test
    public void ownerOfALiveRoomMayNotGoToAnother() throws Exception {
        BackendServer.User owner = server.newUser("13800000030");
        BackendServer.User other = server.newUser("13800000029");
        int liveRoom = RoomScreens.createRoom(server, owner, 1);
        int otherRoom = RoomScreens.createRoom(server, other, 1);
        RoomScreens.loginAll(owner);
        FragmentActivity opener = RoomScreens.opener();
        // The owner is now inside their own live room (service type 1), which is what blocks the
        // next entry.
        assertNotNull(RoomScreens.enter(opener, liveRoom));

        Thread.sleep(1500); // the helper drops a second entry within 1.4 s of the first
        EnterRoomHelper.Companion.getInstance().startEnterRoom(opener, otherRoom, new EnterRoomListener(otherRoom));
        JobHarness.INSTANCE.runMainUntil(() -> "你的房间还在直播中，请先关闭房间".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("你的房间还在直播中，请先关闭房间", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
        // One online user, the other room's owner, so the blocked owner was never added there.
        assertEquals(1, onlineCount(otherRoom));
    }

    @Test
    public void kickedGuestIsKeptOutUntilTheKickRunsOut() throws Exception {
        BackendServer.User owner = server.newUser("13800000027");
        BackendServer.User guest = server.newUser("13800000028");
        int roomId = RoomScreens.createRoom(server, owner, 1);
        // Both calls go straight to the backend as the named users, so the app holds no state
        // about this room before the guest logs in.
        AppHarness.post(server, guest, "v1/room/enterRoom", json("room_id", roomId).toString());
        AppHarness.post(server, owner, "v1/room/removeUser", json("room_id", roomId, "to_user_id", guest.id, "minute", 2, "remark", "人身攻击").toString());
        RoomScreens.loginAll(guest);
        FragmentActivity opener = RoomScreens.opener();

        EnterRoomHelper.Companion.getInstance().startEnterRoom(opener, roomId, new EnterRoomListener(roomId));
        JobHarness.INSTANCE.runMainUntil(() -> "你已被移出该房间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("你已被移出该房间", ShadowToast.getTextOfLatestToast());

        // The kick is ended in the backend's test state instead of waiting out its two minutes.
        backend.RoomTestState.endKick(roomId, guest.id); // the 2 minutes are over
        Thread.sleep(1500); // the helper drops a second entry within 1.4 s of the first
        assertNotNull(RoomScreens.enter(opener, roomId));
        assertEquals(2, onlineCount(roomId));
    }

    /**
     * Counts a room's online users through the app's getRoomUserList, asking for page 1 of size
     * 20, and reads the response's count rather than the size of the page. Any failure becomes an
     * IllegalStateException, so the method can be called inside a wait condition.
     */
    private int onlineCount(int roomId) {
        try {
            RoomApiService api = AppHarness.retrofit(server).create(RoomApiService.class);
            BaseResponse<OnlineUserBean> users = AppHarness.await((s, c) -> api.getRoomUserList(
                    SortMicRepository.Companion.toRequestBody(json("room_id", roomId, "page", 1, "page_size", 20)), c));
            return users.getData().getCount();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
