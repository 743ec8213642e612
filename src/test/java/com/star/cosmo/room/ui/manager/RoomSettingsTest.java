/*
 * Tests the room settings an owner reaches from the room menu, each against a fresh owner and room
 * that setUp creates on the test server. A test logs a user in and enters the room, opens a dialog
 * from the menu or a seat, clicks its controls and then polls the server's room state, through
 * RoomTestState, until the change appears. Changes made elsewhere are posted straight to the
 * server as another phone would, and ownerWithMenu, tap and pickCover are shared steps that expect
 * the dialogs they touch to be shown already. Two tests re-create the room screen mid-flow, to
 * check which dialogs come back with it.
 */
package com.star.cosmo.room.ui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.media.EditRoomDialog;
import app.room.dialog.ChangePasswordDialog;
import app.room.dialog.CountMicDialog;
import app.room.dialog.EditBgRoomDialog;
import app.room.dialog.EndLiveDialog;
import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.KickoutTimeDialog;
import app.room.dialog.ModeChoiceDialog;
import app.room.dialog.OnSeatManagerDialog;
import app.room.dialog.RoomConfigDialog;

import backend.BackendServer;
import backend.RoomTestState;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import room.sortmic.SortMicQueueTest;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The owner changes the room from the room menu (RoomConfigDialog): name, notice and cover, password lock, free seating, gift effects, background, turning off seat counting, ending the live (an admin may not; a guest in the room sees it end and leaves); and kicks a seated guest from the seat's menu. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest extends RoomTestBase {

    /**
     * Set anew for each test by setUp, since JUnit makes a new instance for every test.
     */
    private BackendServer.User owner;
    private int roomId;

    @Before
    public void setUp() throws Exception {
        owner = server.newUser("13800000081");
        roomId = RoomScreens.createRoom(server, owner, 0);
        // the third-party settings the app keeps (COS bucket and region for the cover upload)
        com.tencent.mmkv.MMKV.defaultMMKV().encode("appconfig", "{\"Cos\":{\"dev_flag\":0,\"online\":{\"bucket\":\"cosmo-1250000000\","
                + "\"region\":\"ap-guangzhou\",\"cdn\":\"https://cosmo-1250000000.cos.ap-guangzhou.myqcloud.com\"}}}");
    }

    /** The owner in the room, its menu's RoomConfigDialog open. */
    private RoomCommonActivity ownerWithMenu() throws Exception {
        // Logging the owner in before entering makes the room open with the owner's menu.
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        room.findViewById(R.id.iv_menu).performClick();
        // Returns only once the menu dialog is up, so a tap right after finds its views.
        RoomScreens.awaitDialog(room, RoomConfigDialog.class);
        return room;
    }

    private static void tap(RoomCommonActivity room, Class<? extends androidx.fragment.app.Fragment> dialog, int id) {
        // The dialog must already be shown; its view is read from the instance RoomScreens finds
        // on the room.
        RoomScreens.dialog(room, dialog).getView().findViewById(id).performClick();
    }

    @Test
    public void ownerRenamesRoomSetsNoticeAndCover() throws Exception {
        RoomCommonActivity room = ownerWithMenu();
        tap(room, RoomConfigDialog.class, R.id.tv_room_info);
        EditRoomDialog edit = RoomScreens.awaitDialog(room, EditRoomDialog.class);
        ((EditText) edit.getView().findViewById(R.id.et_title)).setText("新名字");
        ((EditText) edit.getView().findViewById(R.id.et_notice)).setText("今晚八点开唱");
        pickCover(edit);
        // The dialog holds a cover path only once the picked file has been handled, and saving
        // before that would store no cover.
        JobHarness.INSTANCE.runMainUntil(() -> !edit.getCoverPath().isEmpty());
        edit.getView().findViewById(R.id.tv_save).performClick();
        // The save goes to the server asynchronously, so the test polls the server's room until
        // the new name is there.
        JobHarness.INSTANCE.runMainUntil(() -> "新名字".equals(RoomTestState.room(roomId).get("room_name")));

        assertEquals("新名字", RoomTestState.room(roomId).get("room_name"));
        assertEquals("今晚八点开唱", RoomTestState.room(roomId).get("notice"));
        // The stored path is passed as the failure message, so a failing run shows what was
        // stored.
        assertTrue(String.valueOf(RoomTestState.room(roomId).get("cover_path")), String.valueOf(RoomTestState.room(roomId).get("cover_path")).endsWith(".png"));
    }

    /** Answers the album picker the cover opened with one picture file, as the picker would. */
    private static void pickCover(EditRoomDialog edit) throws Exception {
        org.robolectric.Shadows.shadowOf(edit.requireActivity().getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES); // the user lets the app read the pictures
        // The cover view starts the album picker for a result, recorded on the activity shadow.
        edit.getView().findViewById(R.id.iv_cover).performClick();
        org.robolectric.shadows.ShadowActivity host = org.robolectric.Shadows.shadowOf(edit.requireActivity());
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = host.getNextStartedActivityForResult();
        java.io.File file = new java.io.File(edit.requireContext().getCacheDir(), "cover.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // A real 8 by 8 PNG is written so the upload has an image file to read.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        android.content.Intent data = new android.content.Intent()
                .putStringArrayListExtra("extra_result_selection_path", new java.util.ArrayList<>(java.util.List.of(file.getPath())))
                .putParcelableArrayListExtra("extra_result_selection", new java.util.ArrayList<>(java.util.List.of(android.net.Uri.fromFile(file))));
        // The answer is matched to the picker's own intent, so it reaches the dialog that asked.
        host.receiveResult(picker.intent, android.app.Activity.RESULT_OK, data);
    }

    @Test
    public void ownerLocksRoomWithPassword() throws Exception {
        RoomCommonActivity room = ownerWithMenu();
        tap(room, RoomConfigDialog.class, R.id.tv_room_lock);
        ChangePasswordDialog lock = RoomScreens.awaitDialog(room, ChangePasswordDialog.class);
        ((SmsConfirmationView) lock.getView().findViewById(R.id.pwCode)).setEnteredCode("2468");
        JobHarness.INSTANCE.runMainUntil(() -> "2468".equals(RoomTestState.room(roomId).get("password")));

        assertEquals("2468", RoomTestState.room(roomId).get("password"));
    }

    @Test
    public void ownerUnlocksALockedRoom() throws Exception {
        // The room is locked through the server first, so the menu opens for a locked room.
        AppHarness.post(server, owner, "v1/room/updateRoomSetting", "{\"room_id\":" + roomId + ",\"password\":\"2468\"}");
        RoomCommonActivity room = ownerWithMenu();
        android.widget.TextView lock = RoomScreens.dialog(room, RoomConfigDialog.class).getView().findViewById(R.id.tv_room_lock);
        // The lock entry reads 解锁房间 only once the menu knows the room is locked, so the click
        // waits for it.
        JobHarness.INSTANCE.runMainUntil(() -> "解锁房间".contentEquals(lock.getText()));
        lock.performClick();
        JobHarness.INSTANCE.runMainUntil(() -> "密码清空成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // Unlocking stores an empty password rather than removing the field.
        assertEquals("", RoomTestState.room(roomId).get("password"));
    }

    @Test
    public void ownerOpensSeatsToAllInModeChoice() throws Exception {
        RoomCommonActivity room = ownerWithMenu();
        tap(room, RoomConfigDialog.class, R.id.tv_room_mic);
        RoomScreens.awaitDialog(room, ModeChoiceDialog.class);
        // The free-seating choice is stored on the server as seating_type 1.
        tap(room, ModeChoiceDialog.class, R.id.fl_free);
        // The stored value is read as a Number, so the check holds whatever numeric type the state
        // keeps it as.
        JobHarness.INSTANCE.runMainUntil(() -> ((Number) RoomTestState.room(roomId).get("seating_type")).intValue() == 1);

        assertEquals(1, ((Number) RoomTestState.room(roomId).get("seating_type")).intValue());
    }

    @Test
    public void ownerEndsLiveAndSeesItsRecord() throws Exception {
        BackendServer.User fan = server.newUser("13800000085");
        // The fan is given diamonds, so the gift below can be paid for.
        fan.diamonds = 100;
        // Two of gift 2 are sent to the owner in this room before the owner ends the live.
        AppHarness.post(server, fan, "v1/gift/reward", "{\"room_id\":" + roomId + ",\"gift_id\":2,\"num\":2,\"is_bag\":0,\"user_info\":[{\"user_id\":" + owner.id + "}]}");
        RoomCommonActivity room = ownerWithMenu();
        tap(room, RoomConfigDialog.class, R.id.tv_room_dismiss);
        // Ending the live first asks for confirmation in a common dialog; its positive button
        // confirms.
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.dialog(room, app.dialog.CommonDialog.class) != null);
        tap(room, app.dialog.CommonDialog.class, R.id.positiveButton);
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.dialog(room, EndLiveDialog.class) != null);

        // The server marks the room as not live with is_live 0.
        assertEquals(0, ((Number) RoomTestState.room(roomId).get("is_live")).intValue());
        assertNotNull(RoomScreens.dialog(room, EndLiveDialog.class));
        assertEquals("20", RoomScreens.dialog(room, EndLiveDialog.class).binding.tvTotalCoin.getText().toString());   // the fan's gift in the live
        // The fan is the one user who spent in this live.
        assertEquals("1", RoomScreens.dialog(room, EndLiveDialog.class).binding.tvConsumeUsers.getText().toString());
    }

    @Test
    public void guestSeesTheLiveEndAndLeavesTheRoom() throws Exception {
        BackendServer.User guest = server.newUser("13800000084");
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        AppHarness.post(server, owner, "v1/room/destroyRoom", SortMicQueueTest.json("room_id", roomId).toString()); // the owner ends the live on their phone
        // The room screen closes itself once the server tells it the live has ended.
        JobHarness.INSTANCE.runMainUntil(room::isFinishing);

        assertTrue(room.isFinishing());
        assertEquals("直播结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownerTurnsGiftEffectsOffAndOn() throws Exception {
        RoomCommonActivity room = ownerWithMenu();
        tap(room, RoomConfigDialog.class, R.id.tv_room_effect);
        // The toast is checked right after the tap with no wait, and the setting is read from the
        // room manager rather than the server.
        assertEquals("礼物特效关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(app.room.RoomManager.isGiftEffectEnabled());

        // The menu has to close before it can be opened again for the second toggle.
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.dialog(room, RoomConfigDialog.class) == null);
        room.findViewById(R.id.iv_menu).performClick();
        RoomScreens.awaitDialog(room, RoomConfigDialog.class);
        tap(room, RoomConfigDialog.class, R.id.tv_room_effect);
        assertEquals("礼物特效打开", ShadowToast.getTextOfLatestToast());
        assertTrue(app.room.RoomManager.isGiftEffectEnabled());
    }

    @Test
    public void adminMayNotEndLive() throws Exception {
        BackendServer.User admin = server.newUser("13800000083");
        // The admin is set through the server as the owner, before the admin's phone enters the
        // room.
        AppHarness.post(server, owner, "v1/room/setRoomAdmin", SortMicQueueTest.json("room_id", roomId, "to_user_id", admin.id, "is_set_admin", 1).toString());
        RoomScreens.loginAll(admin);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        room.findViewById(R.id.iv_menu).performClick();
        RoomScreens.awaitDialog(room, RoomConfigDialog.class);

        tap(room, RoomConfigDialog.class, R.id.tv_room_dismiss);

        // The admin gets the owner-only toast straight away, and the room stays live with is_live
        // still 1.
        assertEquals("只有房主才可以解散房间", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((Number) RoomTestState.room(roomId).get("is_live")).intValue());
    }

    @Test
    public void ownerKicksSeatedGuestFromSeatMenu() throws Exception {
        BackendServer.User guest = server.newUser("13800000082");
        // The guest enters and takes a seat through the server, so the owner's room opens with the
        // seat taken.
        AppHarness.post(server, guest, "v1/room/enterRoom", SortMicQueueTest.json("room_id", roomId).toString());
        RoomScreens.seatInVoiceRoom(guest, roomId, 1);
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        // Seat index 0 on the owner's screen is the seat the guest took.
        RoomScreens.tapSeat(room, 0);
        RoomScreens.awaitDialog(room, OnSeatManagerDialog.class);
        tap(room, OnSeatManagerDialog.class, R.id.tv_kickout);
        RoomScreens.awaitDialog(room, KickoutReasonDialog.class);
        tap(room, KickoutReasonDialog.class, R.id.tv_attack);
        RoomScreens.awaitDialog(room, KickoutTimeDialog.class);
        RoomCommonActivity again = AppHarness.recreated(room); // a rotation while the sheet asks: the kick went with the old screen
        // After re-creation no kick-time sheet is shown, so the kick has to be started again from
        // the seat.
        assertTrue(RoomScreens.dialog(again, KickoutTimeDialog.class) == null);
        RoomScreens.tapSeat(again, 0);
        RoomScreens.awaitDialog(again, OnSeatManagerDialog.class).getView().findViewById(R.id.tv_kickout).performClick();
        RoomScreens.awaitDialog(again, KickoutReasonDialog.class).getView().findViewById(R.id.tv_attack).performClick();
        // Choosing a duration is the step that sends the kick to the server.
        RoomScreens.awaitDialog(again, KickoutTimeDialog.class).getView().findViewById(R.id.tv_hour).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomTestState.kickedOut(roomId).contains(guest.id));

        assertTrue(RoomTestState.kickedOut(roomId).contains(guest.id));
        // A kicked guest is also removed from the room's user list.
        assertFalse(RoomTestState.users(roomId).contains(guest.id));
    }

    @Test
    public void ownerChangesBackgroundAndTurnsOffSeatCounting() throws Exception {
        RoomCommonActivity room = ownerWithMenu();
        tap(room, RoomConfigDialog.class, R.id.tv_room_bg);
        EditBgRoomDialog bg = RoomScreens.awaitDialog(room, EditBgRoomDialog.class);
        androidx.recyclerview.widget.RecyclerView list = bg.getView().findViewById(R.id.rv_list_bg);
        // The server offers two backgrounds; the test waits until both are in the list.
        JobHarness.INSTANCE.runMainUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The second row stands for room/bg/2.png.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        bg.getView().findViewById(R.id.tv_save).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> "room/bg/2.png".equals(RoomTestState.room(roomId).get("bg_path")));
        assertEquals("room/bg/2.png", RoomTestState.room(roomId).get("bg_path"));

        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.dialog(room, EditBgRoomDialog.class) == null);
        room.findViewById(R.id.iv_menu).performClick();
        RoomScreens.awaitDialog(room, RoomConfigDialog.class);
        tap(room, RoomConfigDialog.class, R.id.tv_room_mic_count);
        CountMicDialog count = RoomScreens.awaitDialog(room, CountMicDialog.class);
        count.getView().findViewById(R.id.tv_switch).performClick();
        // Running the main looper lets the warning dialog the switch opened be committed before it
        // is looked up by its tag.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ((app.dialog.CommonDialog) count.getChildFragmentManager().findFragmentByTag("warning")).getView().findViewById(R.id.positiveButton).performClick();
        // Turning seat counting off is stored as seat_score_status 2.
        JobHarness.INSTANCE.runMainUntil(() -> ((Number) RoomTestState.room(roomId).get("seat_score_status")).intValue() == 2);

        assertEquals(2, ((Number) RoomTestState.room(roomId).get("seat_score_status")).intValue());
    }

    @Test
    public void ownerTurnsSeatCountingBackOn() throws Exception {
        // Counting is turned off and a password set in one update, so the test can check the
        // password survives the switch.
        AppHarness.post(server, owner, "v1/room/updateRoomSetting", "{\"room_id\":" + roomId + ",\"seat_score_status\":2,\"password\":\"2468\"}");
        RoomCommonActivity room = ownerWithMenu();
        tap(room, RoomConfigDialog.class, R.id.tv_room_mic_count);
        RoomScreens.awaitDialog(room, CountMicDialog.class);
        RoomCommonActivity again = AppHarness.recreated(room); // a rotation: the system re-creates the room with the dialog
        // The counting dialog comes back with the re-created screen, and its switch works there.
        RoomScreens.awaitDialog(again, CountMicDialog.class).getView().findViewById(R.id.tv_switch).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> ((Number) RoomTestState.room(roomId).get("seat_score_status")).intValue() == 1);

        // Turning seat counting back on is stored as seat_score_status 1.
        assertEquals(1, ((Number) RoomTestState.room(roomId).get("seat_score_status")).intValue());
        assertEquals("2468", RoomTestState.room(roomId).get("password"));   // the room stays locked
    }
}
