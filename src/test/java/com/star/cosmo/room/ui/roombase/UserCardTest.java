/*
 * Drives the room screen through Robolectric against an in-process backend to check what a user
 * can do from another seated user's card and from the seat menu. Each test builds a room on the
 * server, signs one user in on the simulated phone and enters the room, then taps a seat or the
 * host seat and clicks through the dialogs that open. Results are checked in the server's recorded
 * state (follows, kicks, admins, seat mike status, countdowns), in started intents and in toasts.
 * The roomId field ties these together: the room-building helpers set it and later waits and
 * assertions read it. Most waits go through runMainUntil, because profile loads, seat lists and
 * ARouter navigation finish asynchronously.
 */
package com.star.cosmo.room.ui.roombase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.room.UserProfileOpener;
import app.room.dialog.ChooseTimeDialog;
import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.KickoutTimeDialog;
import app.room.dialog.OnSeatManagerDialog;
import app.room.dialog.VoiceRoomPersonalDialog;

import backend.BackendServer;
import backend.RoomEndpoints;
import backend.RoomTestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

import static room.sortmic.SortMicQueueTest.json;

/** A user taps a seated user and acts from the user card that opens (it shows the user's guild; follow and unfollow, mention, gift wall, home page, report, private chat, the gift panel; the owner kicks out, and the kicked user leaves, or cancels the kick; a guest may not) and an admin bans a seated guest's mic and kicks them out from the seat menu. */
@RunWith(RobolectricTestRunner.class)
public class UserCardTest extends RoomTestBase {

    /**
     * Set by createRoom in each test or helper and read later by the lambdas that query
     * RoomTestState and RoomEndpoints. JUnit builds a new instance per test method, so it never
     * carries over between tests.
     */
    private int roomId;

    @Before
    public void setUp() throws Exception {
        // popupView is static, so a value left by an earlier test in the same JVM would make the
        // mention test's wait for a non-null popup pass at once and read a stale input field.
        UserProfileOpener.popupView = null;
    }

    /** The guest enters the owner's room, where the owner sits on seat 1, and taps that seat: the card opens with the owner's profile. */
    private VoiceRoomPersonalDialog guestOpensOwnersCard(BackendServer.User owner, BackendServer.User guest, RoomCommonActivity[] room) throws Exception {
        // Writes the shared roomId field, so callers can check server state for this room without
        // getting the id back.
        roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.seatInVoiceRoom(owner, roomId, 1);
        RoomScreens.loginAll(guest);
        // The screen goes out through the one-element array, because the method already returns
        // the card.
        room[0] = RoomScreens.enter(RoomScreens.opener(), roomId);
        // The owner was seated on voice-room seat 1, and the seat list's position 0 is that seat.
        RoomScreens.tapSeat(room[0], 0); // seat 1: the list starts after the host's seat 0
        VoiceRoomPersonalDialog card = RoomScreens.awaitDialog(room[0], VoiceRoomPersonalDialog.class);
        // Callers read getOtherUserInfo straight away, so the helper returns only once the card's
        // profile load has filled it.
        JobHarness.INSTANCE.runMainUntil(() -> card.getOtherUserInfo() != null);
        return card;
    }

    /** The next screen the app starts (ARouter starts it after its interceptors, on another thread). */
    private static Intent nextStarted() {
        Application app = ApplicationProvider.getApplicationContext();
        // A one-element array, because the lambda below cannot assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities.
        // Each call therefore yields the next one in order, and tests must read them in the order
        // their clicks started them.
        JobHarness.INSTANCE.runMainUntil(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The card's "more" popup entry (report or kick), once the popup shows. */
    private static View moreEntry(int id) {
        // Filled from inside the polling lambda, which cannot assign a local.
        View[] entry = new View[1];
        JobHarness.INSTANCE.runMainUntil(() -> {
            // Scans every dialog Robolectric has seen shown, because the popup is not one of the
            // room's tracked fragment dialogs. Only dialogs still showing count, so a dismissed
            // earlier popup cannot match.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // If several showing dialogs hold the id, the last one in the list wins.
                if (d.isShowing() && d.findViewById(id) != null) entry[0] = d.findViewById(id);
            }
            return entry[0] != null;
        });
        return entry[0];
    }

    @Test
    public void guestTapsTheBigHeadRoomsHostSeatAndItsHoldersCardOpens() throws Exception {
        BackendServer.User owner = server.newUser("13800000077");
        BackendServer.User guest = server.newUser("13800000078");
        owner.diamonds = 1000; // the owner shows a pretty number, which the card shows
        AppHarness.post(server, owner, "v1/prettyNumber/buy", "{\"id\":1,\"days\":7}");
        AppHarness.post(server, owner, "v1/prettyNumber/use", "{\"id\":1}");
        // Room type 2; the cast below requires the room's fragment to be a PaipaiRoomFragment.
        roomId = RoomScreens.createRoom(server, owner, 2);
        RoomScreens.seatInVoiceRoom(owner, roomId, 0);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        // Tapping img_head before the view model's big-head seat holds the owner would have no
        // holder to show, so the test waits for that seat's user to be the owner.
        JobHarness.INSTANCE.runMainUntil(() -> {
            com.star.cosmo.room.bean.SeatBean host = ((PaipaiRoomFragment) RoomScreens.roomFragment(room)).getViewModel().bigHeadSeat.getValue();
            return host != null && String.valueOf(owner.id).equals(host.getUserId());
        });

        room.findViewById(R.id.img_head).performClick();

        VoiceRoomPersonalDialog card = RoomScreens.awaitDialog(room, VoiceRoomPersonalDialog.class);
        JobHarness.INSTANCE.runMainUntil(() -> card.getOtherUserInfo() != null);
        assertEquals(owner.id, card.getOtherUserInfo().getUserId());
        // The visible texts are passed as the failure message, so a missing pretty number shows
        // what the card did display.
        assertTrue(AppHarness.visibleTexts(card.getView()).toString(), AppHarness.visibleTexts(card.getView()).contains("888888"));
        // Tapping the host seat only opens the card; it must not seat the guest.
        assertFalse(RoomEndpoints.seats(roomId).taken.containsValue(guest.id));
    }

    /** In a live room the guest follows the host from the title bar's 关注 (the host seat's user, known by the user number in the host's IM profile). */
    @Test
    public void guestInALiveRoomFollowsTheHostFromTheTitleBar() throws Exception {
        BackendServer.User owner = server.newUser("13800000092");
        BackendServer.User guest = server.newUser("13800000093");
        roomId = RoomScreens.createRoom(server, owner, 1);
        RoomScreens.seatInVoiceRoom(owner, roomId, 0);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        // In a live room the room fragment is cast to RoomBaseActivity to reach its view model and
        // binding.
        RoomBaseActivity live = (RoomBaseActivity) RoomScreens.roomFragment(room);
        // The title bar's follow targets the big-head seat's user, so the test waits until that
        // seat holds the owner before tapping.
        JobHarness.INSTANCE.runMainUntil(() -> live.getViewModel().bigHeadSeat.getValue() != null
                && String.valueOf(owner.id).equals(live.getViewModel().bigHeadSeat.getValue().getUserId()));

        View follow = RoomBaseActivity.requireBinding(live).titleView.getFollow();
        follow.performClick();
        // Waits for both the server's follow and the button hiding, since the button changes only
        // after the host's info is reloaded.
        JobHarness.INSTANCE.runMainUntil(() -> RoomTestState.follows(guest.id, owner.id) && follow.getVisibility() == View.GONE);

        assertTrue(RoomTestState.follows(guest.id, owner.id));
        assertEquals(View.GONE, follow.getVisibility()); // the host's info reloaded: followed
    }

    @Test
    public void guestFollowsAndMentionsSeatedOwnerFromUserCard() throws Exception {
        BackendServer.User owner = server.newUser("13800000071");
        BackendServer.User guest = server.newUser("13800000072");
        RoomCommonActivity[] room = new RoomCommonActivity[1];
        // Leaves roomId set and the card open with the owner's loaded profile.
        VoiceRoomPersonalDialog card = guestOpensOwnersCard(owner, guest, room);

        card.getView().findViewById(R.id.tv_follow).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomTestState.follows(guest.id, owner.id));
        assertTrue(RoomTestState.follows(guest.id, owner.id));
        // The second tap is made only after the reload; before it, the card still has the
        // unfollowed state and the tap would follow again.
        JobHarness.INSTANCE.runMainUntil(() -> card.getOtherUserInfo().getAttention() == 10); // the card reloaded: followed
        card.getView().findViewById(R.id.tv_follow).performClick(); // a second tap unfollows
        JobHarness.INSTANCE.runMainUntil(() -> !RoomTestState.follows(guest.id, owner.id));
        assertFalse(RoomTestState.follows(guest.id, owner.id));

        card.getView().findViewById(R.id.tv_at_someone).performClick();
        // The mention sets the static popup, which setUp cleared, so a non-null value comes from
        // this tap.
        JobHarness.INSTANCE.runMainUntil(() -> UserProfileOpener.popupView != null);
        EditText input = UserProfileOpener.popupView.findViewById(R.id.et_input);
        // The input is prefilled with an at sign, the nickname and a trailing space.
        assertEquals("@" + owner.nickname + " ", input.getText().toString());
    }

    @Test
    public void guestOpensGiftWallHomePageReportChatAndGiftPanelFromUserCard() throws Exception {
        BackendServer.User owner = server.newUser("13800000073");
        BackendServer.User guest = server.newUser("13800000074");
        RoomCommonActivity[] room = new RoomCommonActivity[1];
        VoiceRoomPersonalDialog card = guestOpensOwnersCard(owner, guest, room);

        card.getView().findViewById(R.id.lighton).performClick();
        // Each screen is read right after its click, in the same order, because nextStarted
        // consumes intents one at a time.
        Intent giftWall = nextStarted();
        assertEquals("com.star.cosmo.main.gift.GiftWallActivity", giftWall.getComponent().getClassName());
        // The target is passed as an int extra, so the long id is cast to int for the comparison.
        assertEquals((int) owner.id, giftWall.getIntExtra("extraCommon", 0));

        card.getView().findViewById(R.id.tv_go_personal).performClick();
        Intent home = nextStarted();
        assertEquals("com.star.cosmo.main.user.PersonalHomePageActivity", home.getComponent().getClassName());
        assertEquals((int) owner.id, home.getIntExtra("extraCommon", 0));

        card.getView().findViewById(R.id.iv_more).performClick();
        // The more popup is not shown until iv_more is clicked, so moreEntry polls for the report
        // entry.
        moreEntry(R.id.more_select_report).performClick();
        Intent report = nextStarted();
        assertEquals("com.star.cosmo.web.ui.WebActivity", report.getComponent().getClassName());
        // Only the suffix is checked, leaving the URL's host out of the test; the full URL is the
        // failure message.
        assertTrue(report.getStringExtra("url"), report.getStringExtra("url").endsWith("/report/report-users?reportId=" + owner.id + "&type=1"));

        card.getView().findViewById(R.id.tv_chat).performClick();
        Intent chat = nextStarted();
        assertEquals("com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity", chat.getComponent().getClassName());
        assertEquals(String.valueOf(owner.id), chat.getStringExtra("chatId"));

        card.getView().findViewById(R.id.tv_send_gift).performClick();
        // The gift panel is recognised as the latest dialog that holds a tv_send view.
        JobHarness.INSTANCE.runMainUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_send) != null);
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.dialog(room[0], VoiceRoomPersonalDialog.class) == null);
        assertNull(RoomScreens.dialog(room[0], VoiceRoomPersonalDialog.class)); // the card closes once the panel shows
    }

    @Test
    public void guestSeesTheOwnersGuildOnTheUserCard() throws Exception {
        BackendServer.User owner = server.newUser("13800000088");
        BackendServer.User guest = server.newUser("13800000089");
        // The guild is applied for before the card opens, so the owner's profile already carries
        // it when the card loads.
        AppHarness.post(server, owner, "v1/guild/applyCreateGuild", json("guild_name", "星光公会").toString());
        RoomCommonActivity[] room = new RoomCommonActivity[1];
        VoiceRoomPersonalDialog card = guestOpensOwnersCard(owner, guest, room);

        android.widget.TextView guild = card.getView().findViewById(R.id.tv_guild_name);
        // The guild name arrives asynchronously after the card's profile, so the test polls the
        // text view.
        JobHarness.INSTANCE.runMainUntil(() -> "星光公会".contentEquals(guild.getText()));
        assertEquals("星光公会", guild.getText().toString());
        assertEquals(View.VISIBLE, guild.getVisibility());
    }

    @Test
    public void ownerOpensSeatedGuestsCardAndKicksThemOut() throws Exception {
        BackendServer.User owner = server.newUser("13800000075");
        BackendServer.User guest = server.newUser("13800000076");
        // Leaves the owner's phone in the room with the guest on seat position 0 and roomId set.
        RoomCommonActivity room = ownerWithSeatedGuest(owner, guest);

        RoomScreens.tapSeat(room, 0);
        // The seat menu's tv_check_info opens the same user card a guest gets, from which the kick
        // starts.
        RoomScreens.awaitDialog(room, OnSeatManagerDialog.class).getView().findViewById(R.id.tv_check_info).performClick();
        VoiceRoomPersonalDialog card = RoomScreens.awaitDialog(room, VoiceRoomPersonalDialog.class);
        card.getView().findViewById(R.id.iv_more).performClick();
        moreEntry(R.id.more_select_kick).performClick();
        // The kick runs through two sheets in order: a reason (tv_attack), then a duration
        // (tv_hour); the server call comes only after both.
        RoomScreens.awaitDialog(room, KickoutReasonDialog.class).getView().findViewById(R.id.tv_attack).performClick();
        RoomScreens.awaitDialog(room, KickoutTimeDialog.class).getView().findViewById(R.id.tv_hour).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomTestState.kickedOut(roomId).contains(guest.id));

        assertTrue(RoomTestState.kickedOut(roomId).contains(guest.id));
        // A kicked user is removed from the room's users as well as recorded as kicked.
        assertFalse(RoomTestState.users(roomId).contains(guest.id));
        // bannedUntil is compared in epoch seconds; a limit of 59 rather than 60 minutes allows
        // for time passing between the kick and the check.
        assertTrue(RoomTestState.bannedUntil(roomId, guest.id) - System.currentTimeMillis() / 1000 > 59 * 60);   // 1小时
    }

    @Test
    public void guestKickedOutIsToldAndLeavesTheRoom() throws Exception {
        BackendServer.User owner = server.newUser("13800000090");
        BackendServer.User guest = server.newUser("13800000091");
        roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        // the owner kicks the guest out from the guest's card on the owner's phone
        AppHarness.post(server, owner, "v1/room/removeUser", json("room_id", roomId, "to_user_id", guest.id, "minute", 60, "remark", "人身攻击").toString());
        // The app finishes the room screen when the kick notice arrives; the test polls because it
        // comes asynchronously.
        JobHarness.INSTANCE.runMainUntil(room::isFinishing);

        assertTrue(room.isFinishing());
        assertEquals("你被房主踢出房间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownerMakesASeatedGuestAnAdminFromTheSeatMenuAndTakesItBack() throws Exception {
        BackendServer.User owner = server.newUser("13800000085");
        BackendServer.User guest = server.newUser("13800000086");
        RoomCommonActivity room = ownerWithSeatedGuest(owner, guest);

        RoomScreens.tapSeat(room, 0);
        android.widget.TextView setManager = RoomScreens.awaitDialog(room, OnSeatManagerDialog.class).getView().findViewById(R.id.tv_set_manager);
        // The label flips with the guest's admin state, so it is the first menu's text that shows
        // the guest is not yet an admin.
        assertEquals("设为管理", String.valueOf(setManager.getText()));
        setManager.performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomTestState.admins(roomId).contains(guest.id));
        assertTrue(RoomTestState.admins(roomId).contains(guest.id));

        // Reopening the menu before the view model has reloaded its admins would still show 设为管理
        // and set admin again instead of revoking it.
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.dialog(room, OnSeatManagerDialog.class) == null
                && ((RoomBaseFragment) RoomScreens.roomFragment(room)).getViewModel().isAdminUser((int) guest.id)); // the room's signal reloads its admins
        RoomScreens.tapSeat(room, 0);
        android.widget.TextView again = RoomScreens.awaitDialog(room, OnSeatManagerDialog.class).getView().findViewById(R.id.tv_set_manager);
        assertEquals("取消管理", String.valueOf(again.getText()));
        // A click on 取消管理 revokes the admin role on the server.
        again.performClick();
        JobHarness.INSTANCE.runMainUntil(() -> !RoomTestState.admins(roomId).contains(guest.id));
        assertFalse(RoomTestState.admins(roomId).contains(guest.id));
    }

    @Test
    public void guestWhoIsNoAdminIsRefusedKickingFromUserCard() throws Exception {
        BackendServer.User owner = server.newUser("13800000077");
        BackendServer.User guest = server.newUser("13800000078");
        RoomCommonActivity[] room = new RoomCommonActivity[1];
        VoiceRoomPersonalDialog card = guestOpensOwnersCard(owner, guest, room);

        card.getView().findViewById(R.id.iv_more).performClick();
        moreEntry(R.id.more_select_kick).performClick();
        // The guest gets the same reason and time sheets as the owner; the refusal comes only
        // after both.
        RoomScreens.awaitDialog(room[0], KickoutReasonDialog.class).getView().findViewById(R.id.tv_attack).performClick();
        RoomScreens.awaitDialog(room[0], KickoutTimeDialog.class).getView().findViewById(R.id.tv_hour).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> "没有权限".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());
        // The refused kick leaves the server's kick list empty.
        assertTrue(RoomTestState.kickedOut(roomId).isEmpty());
    }

    @Test
    public void adminBansMicAndKicksSeatedGuestFromSeatMenu() throws Exception {
        BackendServer.User owner = server.newUser("13800000079");
        BackendServer.User admin = server.newUser("13800000080");
        BackendServer.User guest = server.newUser("13800000081");
        roomId = RoomScreens.createRoom(server, owner, 0);
        // The admin role is granted on the server before the admin signs in, so the room loads it
        // on entry.
        AppHarness.post(server, owner, "v1/room/setRoomAdmin", json("room_id", roomId, "to_user_id", admin.id, "is_set_admin", 1).toString());
        AppHarness.post(server, guest, "v1/room/enterRoom", json("room_id", roomId).toString());
        // The guest holds voice-room seat 1, which is seat-list position 0, the seat tapped below.
        RoomScreens.seatInVoiceRoom(guest, roomId, 1);
        RoomScreens.loginAll(admin);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        JobHarness.INSTANCE.runMainUntil(() -> app.room.RoomManager.getInstance().inRoom); // the app has seen its user among the admins

        RoomScreens.tapSeat(room, 0);
        RoomScreens.awaitDialog(room, OnSeatManagerDialog.class).getView().findViewById(R.id.tv_ban_mic).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomEndpoints.seats(roomId).mikeStatus.containsKey(guest.id));
        assertEquals(Integer.valueOf(2), RoomEndpoints.seats(roomId).mikeStatus.get(guest.id));

        // Uses dialog rather than awaitDialog: the seat menu stays open after the ban, and the
        // test relies on that same dialog being found for the kick.
        RoomScreens.dialog(room, OnSeatManagerDialog.class).getView().findViewById(R.id.tv_kickout).performClick();
        RoomScreens.awaitDialog(room, KickoutReasonDialog.class).getView().findViewById(R.id.tv_attack).performClick();
        RoomScreens.awaitDialog(room, KickoutTimeDialog.class).getView().findViewById(R.id.tv_hour).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomTestState.kickedOut(roomId).contains(guest.id));
        assertTrue(RoomTestState.kickedOut(roomId).contains(guest.id));
    }

    @Test
    public void ownerCancelsAKickInEitherSheet() throws Exception {
        BackendServer.User owner = server.newUser("13800000084");
        BackendServer.User guest = server.newUser("13800000085");
        RoomCommonActivity room = ownerWithSeatedGuest(owner, guest);

        RoomScreens.tapSeat(room, 0);
        RoomScreens.awaitDialog(room, OnSeatManagerDialog.class).getView().findViewById(R.id.tv_kickout).performClick();
        // 取消 in the reason sheet must close it without opening the time sheet; both are checked
        // absent below.
        RoomScreens.awaitDialog(room, KickoutReasonDialog.class).getView().findViewById(R.id.tv_cancel).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.dialog(room, KickoutReasonDialog.class) == null);

        assertNull(RoomScreens.dialog(room, KickoutReasonDialog.class));
        assertNull(RoomScreens.dialog(room, KickoutTimeDialog.class));

        // and 取消 in the time sheet closes it, kicking no one
        RoomScreens.tapSeat(room, 0);
        RoomScreens.awaitDialog(room, OnSeatManagerDialog.class).getView().findViewById(R.id.tv_kickout).performClick();
        RoomScreens.awaitDialog(room, KickoutReasonDialog.class).getView().findViewById(R.id.tv_attack).performClick();
        RoomScreens.awaitDialog(room, KickoutTimeDialog.class).getView().findViewById(R.id.tv_cancel).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.dialog(room, KickoutTimeDialog.class) == null);
        // Reaching the time sheet and cancelling there still records no kick.
        assertTrue(RoomTestState.kickedOut(roomId).isEmpty());
    }

    @Test
    public void ownerStartsACountdownOnASeatedGuestFromSeatMenu() throws Exception {
        BackendServer.User owner = server.newUser("13800000082");
        BackendServer.User guest = server.newUser("13800000083");
        RoomCommonActivity room = ownerWithSeatedGuest(owner, guest);

        RoomScreens.tapSeat(room, 0);
        RoomScreens.awaitDialog(room, OnSeatManagerDialog.class).getView().findViewById(R.id.tv_count_down).performClick();
        // tv_120 picks a 120-second countdown.
        RoomScreens.awaitDialog(room, ChooseTimeDialog.class).getView().findViewById(R.id.tv_120).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> "计时开始".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("计时开始", ShadowToast.getTextOfLatestToast());
        // countdownEnd holds the guest's end time in epoch seconds; subtracting now gives the
        // seconds left.
        long left = RoomEndpoints.seats(roomId).countdownEnd.get(guest.id) - System.currentTimeMillis() / 1000;
        // The bounds leave up to 20 seconds for the round trip; left is the failure message.
        assertTrue(String.valueOf(left), left > 100 && left <= 120);
    }

    /** The owner in his voice room, the guest on its first seat. */
    private RoomCommonActivity ownerWithSeatedGuest(BackendServer.User owner, BackendServer.User guest) throws Exception {
        roomId = RoomScreens.createRoom(server, owner, 0);
        AppHarness.post(server, guest, "v1/room/enterRoom", json("room_id", roomId).toString());
        // seatInVoiceRoom takes voice-room seat 1, which the seat list shows at position 0.
        RoomScreens.seatInVoiceRoom(guest, roomId, 1);
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        // Waits until the list shows the guest there, so a seat tap at position 0 opens the seat
        // menu for the guest.
        JobHarness.INSTANCE.runMainUntil(() -> { // the first seat shows the guest
            androidx.recyclerview.widget.RecyclerView list = RoomScreens.seats(room);
            // The list can still be null before the room fragment is bound, so null is treated as
            // an empty list and the wait goes on.
            java.util.List<com.star.cosmo.room.bean.SeatBean> shown = list == null ? java.util.List.of() : ((app.room.ui.NormalSeatAdapter) list.getAdapter()).getDiffer().getCurrentList();
            return !shown.isEmpty() && String.valueOf(guest.id).equals(shown.get(0).getUserId());
        });
        return room;
    }
}
