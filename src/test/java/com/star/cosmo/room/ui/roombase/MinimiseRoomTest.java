/*
 * Checks that a room minimises to an XToast float window and what that window's tap and close do.
 * Most tests go through minimised. It enters the room from a plain FragmentActivity opener and
 * pauses the opener as if covered. It then minimises from the bottom bar or the menu and resumes
 * the opener so the window floats over it. The server-side user list of the room shows whether the
 * user stayed in or was taken out.
 */
package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.star.cosmo.room.ui.roombase.RoomScreens.windows;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;
import backend.RoomTestState;

import com.hjq.xtoast.XToast;
import com.star.cosmo.room.service.RoomForegroundService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The room is minimised (from the bottom bar, the owner's room menu or a guest's drawer) to a float window over the screen before it; a tap on the window opens the room again, its close button leaves the room and stops the room's foreground service. */
@RunWith(RobolectricTestRunner.class)
public class MinimiseRoomTest extends RoomTestBase {

    @After
    public void tearDown() {
        // Cancelling every XToast after each test keeps one test's window out of the next test's
        // window counts.
        XToast.cancelAll();
    }

    /** The user enters the owner's room from another screen and minimises it (from the bottom bar, or the owner from the room menu); answers the room id. */
    private int minimised(BackendServer.User owner, BackendServer.User user, boolean fromMenu) throws Exception {
        return minimised(owner, user, fromMenu, 0);
    }

    /**
     * Service type 1 is the live room used by the owner-close test; the three-argument overload
     * passes 0.
     */
    private int minimised(BackendServer.User owner, BackendServer.User user, boolean fromMenu, int serviceType) throws Exception {
        int roomId = RoomScreens.createRoom(server, owner, serviceType);
        RoomScreens.loginAll(user);
        ActivityController<FragmentActivity> opener = Robolectric.buildActivity(FragmentActivity.class).setup();
        RoomCommonActivity room = RoomScreens.enter(opener.get(), roomId);
        // Pausing and stopping the opener puts it under the room, as a covered screen would be.
        opener.pause().stop();
        if (fromMenu) {
            room.findViewById(R.id.iv_menu).performClick();
            RoomScreens.awaitDialog(room, app.room.dialog.RoomConfigDialog.class).getView().findViewById(R.id.tv_room_min).performClick();
        } else {
            room.findViewById(R.id.iv_minimize).performClick();
        }
        // Minimising finishes the room screen while the user stays in the room.
        assertTrue(room.isFinishing());
        // Resuming the opener brings back the screen the float window shows over.
        opener.restart().start().resume();
        return roomId;
    }

    @Test
    public void minimisedRoomFloatsAndReopensOnTap() throws Exception {
        BackendServer.User guest = server.newUser("13800000082");
        int roomId = minimised(server.newUser("13800000081"), guest, false);

        List<XToast<?>> windows = windows();
        assertEquals(1, windows.size());
        assertTrue(windows.get(0).isShowing());
        assertTrue(RoomTestState.users(roomId).contains(guest.id)); // minimised, not left

        // Tapping ll_layout, the window's body, starts the room screen again, and follow returns
        // that screen.
        windows.get(0).findViewById(R.id.ll_layout).performClick();
        RoomCommonActivity again = RoomScreens.follow();
        assertNotNull(again);
        assertEquals(roomId, again.getIntent().getIntExtra("extraRoomId", 0));
    }

    @Test
    public void closingTheFloatWindowLeavesTheRoom() throws Exception {
        BackendServer.User guest = server.newUser("13800000084");
        int roomId = minimised(server.newUser("13800000083"), guest, false);

        windows().get(0).findViewById(R.id.iv_close).performClick();
        // Leaving is a server call, so the user list is polled, and then the window list.
        JobHarness.INSTANCE.runMainUntil(() -> !RoomTestState.users(roomId).contains(guest.id));

        assertFalse(RoomTestState.users(roomId).contains(guest.id));
        JobHarness.INSTANCE.runMainUntil(() -> windows().isEmpty());
        assertTrue(windows().isEmpty());
        // The close also stops the room's foreground service.
        assertEquals(RoomForegroundService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void ownerMinimisesFromTheRoomMenu() throws Exception {
        BackendServer.User owner = server.newUser("13800000085");
        minimised(owner, owner, true);

        assertEquals(1, windows().size());
        assertTrue(windows().get(0).isShowing());
    }

    @Test
    public void ownerClosingALiveRoomsFloatWindowStays() throws Exception {
        BackendServer.User owner = server.newUser("13800000180");
        int roomId = minimised(owner, owner, false, 1);

        windows().get(0).findViewById(R.id.iv_close).performClick();
        // A live room's owner gets a toast instead of leaving.
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("你的房间还在直播中，请先关闭房间", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs anything still posted, so a late close would show in the
        // counts below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, windows().size());
        assertTrue(RoomTestState.users(roomId).contains(owner.id));
    }

    @Test
    public void guestTurnsGiftEffectsOffAndMinimisesFromTheDrawer() throws Exception {
        int roomId = RoomScreens.createRoom(server, server.newUser("13800000086"), 0);
        RoomScreens.loginAll(server.newUser("13800000087"));
        ActivityController<FragmentActivity> opener = Robolectric.buildActivity(FragmentActivity.class).setup();
        RoomCommonActivity room = RoomScreens.enter(opener.get(), roomId);
        opener.pause().stop();
        android.app.Dialog drawer = drawer(room);

        // tv_special turns gift effects off; because the row closes the drawer, the drawer is
        // opened again for tv_min.
        drawer.findViewById(R.id.tv_special).performClick();
        assertFalse(app.room.RoomManager.isGiftEffectEnabled());
        assertFalse(drawer.isShowing());   // the row closes the drawer
        drawer(room).findViewById(R.id.tv_min).performClick();
        assertTrue(room.isFinishing());
        opener.restart().start().resume();
        assertEquals(1, windows().size());
    }

    /** From the screen under the float window the user taps a locked room on Home and gives its password: he is in that room only, and its float window's close takes him out. */
    @Test
    public void lockedRoomTappedOnHomeIsTheOnlyOneAndItsFloatWindowClosesIt() throws Exception {
        BackendServer.User guest = server.newUser("13800000181");
        int locked = RoomScreens.createRoom(server, server.newUser("13800000182"), 2, "password", "1234"); // Home lists party rooms only
        int first = minimised(server.newUser("13800000183"), guest, false);
        com.star.cosmo.main.ui.MainActivity main = app.home.HomeScreens.openHome();
        androidx.recyclerview.widget.RecyclerView home = app.home.HomeScreens.recommendList(main);
        // Waits until the row at adapter position 3 is bound, so the click below has a holder.
        JobHarness.INSTANCE.runMainUntil(() -> home.findViewHolderForAdapterPosition(3) != null);
        Thread.sleep(1500); // EnterRoomHelper ignores an entry within 1.4 s of the one before
        home.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Typing the password into the box is all the entry needs; no confirm is clicked.
        RoomScreens.passwordBox(main).setText("1234");
        RoomCommonActivity room = RoomScreens.follow();
        // Entering the locked room takes the guest out of the minimised first room.
        JobHarness.INSTANCE.runMainUntil(() -> !RoomTestState.users(first).contains(guest.id));

        assertFalse(RoomTestState.users(first).contains(guest.id));
        assertTrue(RoomTestState.users(locked).contains(guest.id));
        RoomScreens.minimiseAndCloseFloatWindow(room);
        JobHarness.INSTANCE.runMainUntil(() -> !RoomTestState.users(locked).contains(guest.id));
        assertFalse(RoomTestState.users(locked).contains(guest.id));
    }

    /** Opens a guest's room drawer from the title's menu. */
    private static android.app.Dialog drawer(RoomCommonActivity room) {
        room.findViewById(R.id.iv_menu).performClick();
        android.app.Dialog[] drawer = new android.app.Dialog[1];
        // Waiting for a showing dialog that contains tv_special picks out the drawer from any
        // other dialog.
        JobHarness.INSTANCE.runMainUntil(() -> (drawer[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != null
                && drawer[0].isShowing() && drawer[0].findViewById(R.id.tv_special) != null);
        return drawer[0];
    }
}
