/*
 * Checks that switching rooms from the room drawer moves the guest on the server. The guest enters
 * room A through EnterRoomHelper, and the room screen is built from the captured start intent. The
 * drawer is opened from the menu and room B's row is clicked. The old screen must finish and be
 * destroyed before the next one is followed. After that, A no longer lists the guest and B does,
 * until B's float window is closed.
 */
package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.mine.EnterRoomListener;
import app.room2.EnterRoomHelper;

import backend.BackendServer;
import backend.RoomTestState;

import com.star.cosmo.room.bean.PartyListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** A guest switches rooms from the room's side drawer; the room before is left, and the new room's float window closes it. */
@RunWith(RobolectricTestRunner.class)
public class DrawerSwitchRoomTest extends RoomTestBase {

    @Test
    public void guestPicksAnotherRoomInTheDrawerAndEntersIt() throws Exception {
        BackendServer.User first = server.newUser("13800000091");
        BackendServer.User second = server.newUser("13800000092");
        BackendServer.User guest = server.newUser("13800000093");
        int roomA = RoomScreens.createRoom(server, first, 0);
        int roomB = RoomScreens.createRoom(server, second, 2); // the drawer lists party rooms (service type 2) only, so not roomA
        RoomScreens.loginAll(guest);
        // The room's start intent is read from the application's shadow, and the screen is built
        // from it by hand.
        EnterRoomHelper.Companion.getInstance().startEnterRoom(RoomScreens.opener(), roomA, new EnterRoomListener(roomA));
        Intent[] entered = new Intent[1];
        JobHarness.INSTANCE.runMainUntil(() ->
                (entered[0] = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null);
        ActivityController<RoomCommonActivity> screen = Robolectric.buildActivity(RoomCommonActivity.class, entered[0]).setup();
        RoomCommonActivity room = screen.get();
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.roomFragment(room) != null && RoomScreens.roomFragment(room).getView() != null);

        room.findViewById(R.id.iv_menu).performClick();
        RecyclerView[] rooms = new RecyclerView[1];
        JobHarness.INSTANCE.runMainUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            rooms[0] = d == null ? null : d.findViewById(R.id.recyclerView);
            // Waiting for exactly one item means the drawer's list has loaded, holding room B
            // alone.
            return rooms[0] != null && rooms[0].getAdapter() != null && rooms[0].getAdapter().getItemCount() == 1;
        });
        RecyclerView list = rooms[0];
        assertNotNull(list);
        // An exact width and a height of at most 1920 let the list size itself to its rows and
        // bind their holders, so a holder exists for the click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        int position = -1;
        // position stays -1 unless the one item is room B; in that case the lookup below finds no
        // holder and the test stops.
        for (int i = 0; i < 1; i++) {
            Object item = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(i);
            if (((PartyListBean.Room) item).getRoom_id() == roomB) position = i;
        }
        RoomScreens.exitAnswersAfterEntryOf(roomB);
        Thread.sleep(1500); // EnterRoomHelper ignores an entry within 1.4 s of the one before
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Picking a room finishes the current room screen.
        JobHarness.INSTANCE.runMainUntil(room::isFinishing);
        assertTrue(room.isFinishing());
        screen.pause().stop().destroy(); // the next room opens once this one is gone

        RoomCommonActivity next = RoomScreens.follow();
        assertNotNull(next);
        assertEquals(roomB, next.getIntent().getIntExtra("extraRoomId", 0));
        // Room A's server-side user list drops the guest asynchronously, so it is polled.
        JobHarness.INSTANCE.runMainUntil(() -> !RoomTestState.users(roomA).contains(guest.id));
        assertFalse(RoomTestState.users(roomA).contains(guest.id));
        assertTrue(RoomTestState.users(roomB).contains(guest.id));
        RoomScreens.minimiseAndCloseFloatWindow(next); // the helper still holds roomB, so the close leaves it
        JobHarness.INSTANCE.runMainUntil(() -> !RoomTestState.users(roomB).contains(guest.id));
        assertFalse(RoomTestState.users(roomB).contains(guest.id));
    }
}
