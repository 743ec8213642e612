/*
 * Walks the owner through room management: it opens the management screen from the room menu,
 * makes a guest an admin and dismisses them, checking the rows and the admin count header against
 * the server's admin set. It also checks that a guest promoted through the server sees the
 * sort-mic button appear, and that the management list loads a second page when it is scrolled to
 * its end. The rows are only found after layout(list) has measured and laid out the list, which
 * every poll and search below does before reading the rows.
 */
package com.star.cosmo.room.ui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiService;
import app.room.dialog.RoomConfigDialog;

import backend.BackendServer;
import backend.RoomTestState;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import room.sortmic.SortMicRepository;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

import static room.sortmic.SortMicQueueTest.json;
import static top.symimi.mycy.AppHarness.logIn;

/** The owner opens room management from the room menu (RoomConfigDialog) makes a user in the room an admin in ManagerSettingActivity and dismisses the admin again; the new admin's phone is told. */
@RunWith(RobolectricTestRunner.class)
public class RoomAdminManagementTest extends RoomTestBase {

    @Test
    public void ownerMakesGuestAdminAndDismissesItInManagementScreen() throws Exception {
        BackendServer.User owner = server.newUser("13800000011");
        BackendServer.User guest = server.newUser("13800000012");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        logIn(guest);
        ApiService api = AppHarness.retrofit(server).create(ApiService.class);
        // The guest enters through the API, so the guest is among the room's users before the
        // owner opens the list.
        AppHarness.await((s, c) -> api.enterRoom(SortMicRepository.Companion.toRequestBody(json("room_id", roomId)), c));

        // The owner's phone is logged in next, so the screens built afterwards act as the owner.
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        room.findViewById(R.id.iv_menu).performClick();
        RoomConfigDialog config = RoomScreens.awaitDialog(room, RoomConfigDialog.class);
        config.getView().findViewById(R.id.tv_room_manager).performClick();
        // followFrom builds the screen the room just started, here the management screen.
        Activity manager = RoomScreens.followFrom(room);
        RecyclerView list = manager.findViewById(R.id.rv_list);
        // The list is laid out again on each poll, so rows that arrive later are bound and their
        // texts can be read.
        JobHarness.INSTANCE.runMainUntil(() -> AppHarness.visibleTexts(layout(list)).contains(guest.nickname));
        assertTrue(AppHarness.visibleTexts(list).toString(), AppHarness.visibleTexts(list).contains(guest.nickname));

        View row = null;
        // The last row showing the guest's name is kept; before the promotion the guest appears
        // only among the room's users.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (AppHarness.visibleTexts(child).contains(guest.nickname)) row = child;
        }
        row.findViewById(R.id.tv_setting).performClick();
        // The header counts the admins, so 管理员(1) means the promotion reached the list.
        JobHarness.INSTANCE.runMainUntil(() -> AppHarness.visibleTexts(layout(list)).contains("管理员(1)"));

        assertEquals(java.util.Set.of(guest.id), RoomTestState.admins(roomId));
        assertTrue(AppHarness.visibleTexts(list).contains("管理员(1)"));

        // After the promotion the guest's name can show up in more than one row; the row with a
        // visible dismiss button is the admin row.
        View adminRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (AppHarness.visibleTexts(child).contains(guest.nickname) && child.findViewById(R.id.tv_dismiss).getVisibility() == View.VISIBLE) adminRow = child;
        }
        adminRow.findViewById(R.id.tv_dismiss).performClick();
        // The header dropping to 管理员(0) shows the dismissal reached the list.
        JobHarness.INSTANCE.runMainUntil(() -> AppHarness.visibleTexts(layout(list)).contains("管理员(0)"));

        assertTrue(RoomTestState.admins(roomId).isEmpty());
    }

    /** The owner makes a guest in the room an admin on the owner's phone: the server tells the room, and the guest's phone shows the sort-mic button. */
    @Test
    public void guestMadeAdminSeesTheSortMicButton() throws Exception {
        BackendServer.User owner = server.newUser("13800000301");
        BackendServer.User guest = server.newUser("13800000302");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        View sortMic = room.findViewById(R.id.iv_sort_mic);
        // Waiting for the button to be hidden first shows the room has loaded its state before the
        // promotion.
        JobHarness.INSTANCE.runMainUntil(() -> sortMic.getVisibility() != View.VISIBLE); // the admin list is in, without the guest

        // The promotion is posted as the owner directly to the server; the guest's screen learns
        // of it only through the server telling the room.
        AppHarness.post(server, owner, "v1/room/setRoomAdmin", json("room_id", roomId, "to_user_id", guest.id, "is_set_admin", 1).toString());
        JobHarness.INSTANCE.runMainUntil(() -> sortMic.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, sortMic.getVisibility());
    }

    /** More users in the room than a page (50): the end of the management list loads the next page below the first. */
    @Test
    public void managementListLoadsTheUsersPastTheFirstPage() throws Exception {
        BackendServer.User owner = server.newUser("13800000013");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        BackendServer.User last = null;
        // 55 users are added straight to the server's room state, with mobiles from 13900000110 (i
        // = 0) to 13900000164 (i = 54); the last one is kept for the final check.
        for (int i = 0; i < 55; i++) RoomTestState.users(roomId).add((last = server.newUser("139000001" + (10 + i))).id);
        String lastName = last.nickname;

        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        room.findViewById(R.id.iv_menu).performClick();
        RoomScreens.awaitDialog(room, RoomConfigDialog.class).getView().findViewById(R.id.tv_room_manager).performClick();
        ManagerSettingActivity manager = (ManagerSettingActivity) RoomScreens.followFrom(room);
        RecyclerView list = manager.findViewById(R.id.rv_list);
        // A first page of 50 users plus the two header rows gives 52 items.
        JobHarness.INSTANCE.runMainUntil(() -> manager.adapter.getData().size() == 52);   // the two headers and the first 50 users
        JobHarness.INSTANCE.runMainUntil(() -> {
            // Scrolling to the last item and laying the list out again on each poll is what lets
            // the end of the list ask for the next page.
            list.scrollToPosition(manager.adapter.getItemCount() - 1);
            layout(list);
            return manager.adapter.getData().size() > 52;
        });

        // After the second page the list holds 58 items, six more than after the first page.
        assertEquals(58, manager.adapter.getData().size());
        list.scrollToPosition(manager.adapter.getItemCount() - 1);
        // The last added user must be among the rows shown at the list's end.
        assertTrue(AppHarness.visibleTexts(layout(list)).contains(lastName));
    }

    private static View layout(RecyclerView list) {
        // The width is exactly 1080 and the height at most 1920; the list is then laid out at the
        // height it asked for, so only the rows that fit are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }
}
