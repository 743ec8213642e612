/*
 * Covers the mic relation (CP) flow in a paired-seat room, with the test backend's server field
 * inherited from the base class. pairedRoom builds the shared state in its fields: an owner, two
 * guests holding seats 1 and 2 on the server, and a room whose layout is set straight in the
 * server's room record; the owner then logs in and enters. link walks the dialog chain on the
 * owner's screen: menu, relation dialog once its config has loaded, seat group, the first relation
 * kind, the first time, save. The tests check the server's CP list, the seat hearts another viewer
 * sees, the result dialog once the looper clock has moved on, that dialog's survival across
 * re-creation, the badge between neighbouring seats, and the refusal of a pair with empty seats.
 */
package app.room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.BackendServer;
import backend.RoomTestState;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** In a paired-seat room the owner opens the mic relation from the room menu and links the first seat pair; the room shows the CP list, and the relations between neighbouring seat users. */
@RunWith(RobolectricTestRunner.class)
public class MicRelationTest extends RoomTestBase {

    /**
     * Set by pairedRoom, or directly by the neighbours test, so each test can name the users and
     * the room after setup.
     */
    BackendServer.User owner;
    BackendServer.User left;
    BackendServer.User right;
    int roomId;

    /** Taps the view of the given id in the latest shown sheet of the given type. */
    static void tapIn(RoomCommonActivity room, Class<? extends androidx.fragment.app.Fragment> sheet, int id) {
        // Waits for the sheet of that type to show before tapping, then idles the main looper so
        // the tap's posted work runs.
        RoomScreens.awaitDialog(room, sheet).requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The owner opens the mic relation from the room menu, picks the seat group (tv1..tv3 of the sheet), CP and the first time, and saves. */
    static MicRelationDialog link(RoomCommonActivity room, int group) {
        room.findViewById(R.id.iv_menu).performClick();
        tapIn(room, RoomConfigDialog.class, R.id.tv_relation);
        MicRelationDialog relation = RoomScreens.awaitDialog(room, MicRelationDialog.class);
        // Picking starts only once the dialog's relation config list has loaded.
        JobHarness.INSTANCE.runMainUntil(() -> relation.cpConfList != null);
        View sheet = relation.requireView();
        sheet.findViewById(R.id.tv_mic).performClick();
        // The group argument is the sheet's tv1, tv2 or tv3 id, the first, second or third seat
        // pair.
        tapIn(room, MicSelectDialog.class, group);
        sheet.findViewById(R.id.tv_relation).performClick();
        RelationSelectSheet kinds = RoomScreens.awaitDialog(room, RelationSelectSheet.class);
        View kindsRoot = kinds.requireView();
        // The kinds sheet binds its list rows only after a layout pass: the root is measured at
        // width 1080 with height at most 1920 and laid out at its measured height, then row 0, the
        // CP kind, is tapped.
        kindsRoot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        kindsRoot.layout(0, 0, 1080, kindsRoot.getMeasuredHeight());
        ((androidx.recyclerview.widget.RecyclerView) kindsRoot.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.performClick();  // CP
        sheet.findViewById(R.id.tv_time).performClick();
        // tv1 of the time sheet is the first time; the tests' comments give it as 5 minutes, the
        // span they later advance the clock by.
        tapIn(room, RelationTimeSheet.class, R.id.tv1);
        sheet.findViewById(R.id.tv_save).performClick();
        // Returned so a caller can check whether the dialog is still added after saving.
        return relation;
    }

    /** A paired-seat room of the owner with two guests on the first pair (seats 1 and 2), entered by the owner. */
    RoomCommonActivity pairedRoom() throws Exception {
        owner = server.newUser("13800000231");
        left = server.newUser("13800000232");
        right = server.newUser("13800000233");
        // The room is created with seating_type 1, and seat_layout_type 4 is then put straight
        // into the server's room record.
        roomId = RoomScreens.createRoom(server, owner, 2, "seating_type", 1);
        RoomTestState.room(roomId).put("seat_layout_type", 4);
        // Both guests take their seats over the server API before the owner enters, so the room
        // loads with the first pair filled.
        AppHarness.post(server, left, "v1/seat/holdSeat", "{\"room_id\":" + roomId + ",\"seat_number\":1}");
        AppHarness.post(server, right, "v1/seat/holdSeat", "{\"room_id\":" + roomId + ",\"seat_number\":2}");
        RoomScreens.loginAll(owner);
        return RoomScreens.enter(RoomScreens.opener(), roomId);
    }

    @Test
    public void ownerLinksTheFirstSeatPairForTheChosenTime() throws Exception {
        RoomCommonActivity first = pairedRoom();
        first.findViewById(R.id.iv_menu).performClick();
        tapIn(first, RoomConfigDialog.class, R.id.tv_relation);
        MicRelationDialog asked = RoomScreens.awaitDialog(first, MicRelationDialog.class);
        JobHarness.INSTANCE.runMainUntil(() -> asked.cpConfList != null);
        // Only the kinds sheet is opened here; the screen is re-created while it shows.
        asked.requireView().findViewById(R.id.tv_relation).performClick();
        RoomScreens.awaitDialog(first, RelationSelectSheet.class);
        RoomCommonActivity room = AppHarness.recreated(first); // a rotation while the kinds show: the menu's room went with the old screen
        // Neither the kinds sheet nor the relation dialog comes back with the re-created screen,
        // so the whole flow is redone on it.
        assertTrue(RoomScreens.dialog(room, RelationSelectSheet.class) == null && RoomScreens.dialog(room, MicRelationDialog.class) == null);
        link(room, R.id.tv1);                                          // 第一组

        JobHarness.INSTANCE.runMainUntil(() -> "亲密关系设置成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("亲密关系设置成功", ShadowToast.getTextOfLatestToast());
        // Asks the server itself for the CP list: group 1 holds the seat 1 user on the left and
        // the seat 2 user on the right.
        com.google.gson.JsonObject cps = AppHarness.post(server, owner, "v1/room/getCpList", "{\"room_id\":" + roomId + "}");
        com.google.gson.JsonObject cp = cps.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, cp.get("group").getAsInt());
        assertEquals("CP", cp.get("cp_name").getAsString());
        assertEquals(left.id, cp.get("left_user_id").getAsLong());
        assertEquals(right.id, cp.get("right_user_id").getAsLong());

        // the CP list: what the pair give each other counts toward it, and a user entering the room sees the pair's heart with it
        left.diamonds = 100;
        // The gift from left to right is what the pair's heart later shows, as 10.
        AppHarness.post(server, left, "v1/gift/reward", "{\"room_id\":" + roomId + ",\"gift_id\":2,\"num\":1,\"user_info\":[{\"user_id\":" + right.id + "}]}");
        RoomScreens.anotherPhone();
        // Clears the intents the earlier screens left queued on the shadow application before a
        // new user enters from another phone.
        org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext()).clearNextStartedActivities();
        RoomScreens.loginAll(server.newUser("13800000234"));
        RoomCommonActivity heads = RoomScreens.enter(RoomScreens.opener(), roomId);
        JobHarness.INSTANCE.runMainUntil(() -> heads.findViewById(R.id.fl_heart_1) != null && heads.findViewById(R.id.fl_heart_1).getVisibility() == View.VISIBLE);
        // The first pair's heart shows the count for a viewer who entered after the link, while
        // the second pair, with no relation, keeps its heart invisible.
        assertEquals("10", String.valueOf(((android.widget.TextView) heads.findViewById(R.id.tv_heart_1)).getText()));
        assertEquals(View.INVISIBLE, heads.findViewById(R.id.fl_heart_2).getVisibility());
    }

    @Test
    public void theRoomSeesTheRelationBeginAndAtItsEndWhetherThePairReachedIt() throws Exception {
        RoomCommonActivity room = pairedRoom();
        link(room, R.id.tv1);                                          // 第一组, 5 分钟
        JobHarness.INSTANCE.runMainUntil(() -> room.findViewById(R.id.fl_heart_1).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, room.findViewById(R.id.fl_heart_1).getVisibility());
        left.diamonds = 520;
        // The 520 sent here is the figure the result dialog later shows.
        AppHarness.post(server, left, "v1/gift/reward", "{\"room_id\":" + roomId + ",\"gift_id\":3,\"num\":1,\"user_info\":[{\"user_id\":" + right.id + "}]}");

        // Advances the main looper's clock by 5 minutes, the relation's chosen time, so the
        // relation ends and its result is posted.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES);
        RelationResultDialog result = RoomScreens.awaitDialog(room, RelationResultDialog.class);
        assertEquals("亲密关系达成", String.valueOf(result.binding.followText.getText()));
        assertEquals("520", String.valueOf(result.binding.fansText.getText()));
        // The heart of the first pair is hidden once the relation has ended.
        assertEquals(View.INVISIBLE, room.findViewById(R.id.fl_heart_1).getVisibility());
    }

    @Test
    public void theRelationResultSurvivesTheRoomBeingRecreated() throws Exception {
        RoomCommonActivity room = pairedRoom();
        link(room, R.id.tv1);                                          // 第一组, 5 分钟
        JobHarness.INSTANCE.runMainUntil(() -> room.findViewById(R.id.fl_heart_1).getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES);
        String shown = String.valueOf(RoomScreens.awaitDialog(room, RelationResultDialog.class).binding.followText.getText());

        // The dialog must be restored by the new screen's fragment manager, together with the room
        // fragment, and keep the same text.
        RoomCommonActivity again = AppHarness.recreated(room); // a rotation: the system re-creates the screen with its fragments
        RelationResultDialog restored = RoomScreens.awaitDialog(again, RelationResultDialog.class);
        assertTrue(RoomScreens.roomFragment(again) != null);
        assertEquals(shown, String.valueOf(restored.binding.followText.getText()));
    }

    @Test
    public void neighboursWithARelationShowItBetweenTheirSeats() throws Exception {
        owner = server.newUser("13800000235");
        left = server.newUser("13800000236");
        right = server.newUser("13800000237");
        // Room type 0 is used here instead of pairedRoom, and the two users sit on seats 5 and 6
        // through seatInVoiceRoom.
        roomId = RoomScreens.createRoom(server, owner, 0, "seating_type", 1);
        RoomScreens.seatInVoiceRoom(left, roomId, 5);
        RoomScreens.seatInVoiceRoom(right, roomId, 6);
        left.diamonds = 520;
        // Left buys a couple link toward right over the server before the owner enters, so the
        // relation already exists when the room loads.
        AppHarness.post(server, left, "v1/relation/couple/buy_couple_link", "{\"cp_id\":2,\"attention_id\":" + right.id + "}");
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        // seats 5 and 6 are the first pair of the second row
        com.star.cosmo.room.view.RelationSeatView relations = room.findViewById(R.id.relation_view);
        JobHarness.INSTANCE.runMainUntil(() -> relations.getChildCount() > 0);
        // Exactly one badge is added, the one for the only neighbouring pair that has a relation.
        assertEquals(1, relations.getChildCount());
        // Row 1, pair 0 of the seat images is the slot for seats 5 and 6; it must be the only
        // child and show the bestie drawable.
        android.widget.ImageView badge = relations.seatImages[1][0];
        assertEquals(relations.getChildAt(0), badge);
        assertEquals(R.mipmap.room_relation_anim_bestie, org.robolectric.Shadows.shadowOf(badge.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPairWithAnEmptySeatIsRefusedAndTheDialogStays() throws Exception {
        RoomCommonActivity room = pairedRoom();
        // Group 2 covers seats 3 and 4, which pairedRoom leaves empty.
        MicRelationDialog relation = link(room, R.id.tv2);            // 第二组: seats 3 and 4 are empty

        JobHarness.INSTANCE.runMainUntil(() -> "该组麦位上需要有两位用户".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("该组麦位上需要有两位用户", ShadowToast.getTextOfLatestToast());
        // The refused save must leave the server's CP list empty, and the relation dialog stays
        // added.
        assertEquals(0, AppHarness.post(server, owner, "v1/room/getCpList", "{\"room_id\":" + roomId + "}").getAsJsonArray("data").size());
        assertTrue(relation.isAdded());
    }
}
