/*
 * Runs a room's PK flow through the real room screens against the test backend, using roomInfo to
 * read the server's room data and confirm each change. The room swaps its seat pages as server
 * signals arrive, so pkPage searches the room fragment's child fragments for the resumed PK seat
 * page. openMenu taps the menu icon and waits for the config dialog. The tests cover switching to
 * PK mode, starting a PK and seeing a gift move the score, the result after a 3-second PK,
 * switching back to party mode after a recreate, and an admin's menu without the PK entry.
 */
package app.weldarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.room.dialog.PkDialog;
import app.room.dialog.PkModelSwitchDialog;
import app.room.dialog.PkResultDialogFragment;
import app.room.dialog.RoomConfigDialog;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The owner switches the room to PK mode from the room menu, starts a PK on the PK seat page, the PK runs on its seats, and at its end the room sees which side won. */
@RunWith(RobolectricTestRunner.class)
public class RoomPkTest extends RoomTestBase {

    /**
     * Returns only the data object of the server's answer. The tests read model_type, the
     * durations, pk_id and pk_red_total from it.
     */
    private JsonObject roomInfo(BackendServer.User as, int roomId) throws Exception {
        return AppHarness.post(server, as, "v1/room/getRoomInfo", "{\"room_id\":" + roomId + "}").getAsJsonObject("data");
    }

    private static PkSeatFragment pkPage(Activity room) {
        for (Fragment f : RoomScreens.roomFragment(room).getChildFragmentManager().getFragments()) {
            // Only a resumed page counts, because a PK seat page that is being replaced may still
            // be listed among the child fragments.
            if (f instanceof PkSeatFragment && f.isResumed()) return (PkSeatFragment) f;
        }
        return null;
    }

    private static RoomConfigDialog openMenu(Activity room) {
        room.findViewById(R.id.iv_menu).performClick();
        return RoomScreens.awaitDialog(room, RoomConfigDialog.class);
    }

    @Test
    public void ownerSwitchesToPkModeAndStartsAPk() throws Exception {
        BackendServer.User owner = server.newUser("13800000201");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        TextView pkEntry = openMenu(room).requireView().findViewById(R.id.tv_room_pk);
        // The entry's label names the mode it switches to: here PK mode, and in the party-mode
        // test below the party mode.
        assertEquals("PK模式", String.valueOf(pkEntry.getText()));
        pkEntry.performClick();
        PkDialog pk = RoomScreens.awaitDialog(room, PkDialog.class);
        pk.requireView().findViewById(R.id.tv_punishment_time).performClick(); // its picker (choices blank in the first commit)
        RoomScreens.awaitDialog(room, app.dialog.BottomListDialog.class).dismiss();
        ((TextView) pk.requireView().findViewById(R.id.tv_pk_time)).setText("5");
        ((TextView) pk.requireView().findViewById(R.id.tv_punishment_time)).setText("1");
        // Saving sends the values written straight into the two fields; the wait then polls for
        // the success toast.
        pk.requireView().findViewById(R.id.tv_save).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> "切换PK模式成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JsonObject info = roomInfo(owner, roomId);
        assertEquals(2, info.get("model_type").getAsInt());
        // The durations typed in minutes reach the server in seconds: 5 becomes 300 and 1 becomes
        // 60.
        assertEquals(300, info.get("pk_duration").getAsInt());
        assertEquals(60, info.get("punish_duration").getAsInt());

        // the server's settings signal turns the room to the PK seat page with the owner's start button
        JobHarness.INSTANCE.runMainUntil(() -> pkPage(room) != null && pkPage(room).binding.tvPkTimeBg.hasOnClickListeners());
        PkSeatFragment page = pkPage(room);
        assertNotNull(page);
        // Before a PK runs, the countdown is hidden and only the start button behind it has a
        // click listener.
        assertEquals(View.GONE, page.binding.tvPkTime.getVisibility());
        page.binding.tvPkTimeBg.performClick();
        // The wait for the view model's status to be set after the tap comes before the server's
        // pk_id is read, which must then be non-zero.
        JobHarness.INSTANCE.runMainUntil(() -> ((RoomBaseFragment) RoomScreens.roomFragment(room)).getViewModel().status.getValue() != null);
        assertNotEquals(0, roomInfo(owner, roomId).get("pk_id").getAsInt());

        // the running PK (the server's signal after the start): its countdown and the score bar
        JobHarness.INSTANCE.runMainUntil(() -> pkPage(room) != null && pkPage(room) != page
                && pkPage(room).binding.tvPkTime.getVisibility() == View.VISIBLE);
        // The running PK arrives on a new page, which is why the wait above demands a page other
        // than the start page and a visible countdown.
        PkSeatFragment running = pkPage(room);
        assertEquals(View.VISIBLE, running.binding.tvPkTime.getVisibility());
        // A 300-second PK shows a countdown such as 05:00 or 04:59, so the pattern accepts 04 or
        // 05 as the minutes.
        assertTrue(String.valueOf(running.binding.tvPkTime.getText()), String.valueOf(running.binding.tvPkTime.getText()).matches("0[45]:\\d\\d"));
        JobHarness.INSTANCE.runMainUntil(() -> running.adapter.getItemCount() == 8);
        assertEquals(8, running.adapter.getItemCount());   // the room's seats, on the page put in as the PK started

        // a gift to the owner on seat 3 (the red side) moves the red score
        AppHarness.post(server, owner, "v1/seat/holdSeat", "{\"room_id\":" + roomId + ",\"seat_number\":3}");
        BackendServer.User fan = server.newUser("13800000205");
        // The fan needs diamonds to pay for the reward. Two of gift 2 give a red total of 20,
        // which is 10 each.
        fan.diamonds = 100;
        AppHarness.post(server, fan, "v1/gift/reward", "{\"room_id\":" + roomId + ",\"gift_id\":2,\"num\":2,\"is_bag\":0,\"user_info\":[{\"user_id\":" + owner.id + "}]}");
        View bar = running.binding.pkProgressView;
        // The bar's second child carries the red score, which should reach 20. Its first child
        // stays at 0 because the other side got nothing.
        JobHarness.INSTANCE.runMainUntil(() -> "20".equals(String.valueOf(((TextView) ((android.view.ViewGroup) bar).getChildAt(1)).getText())));
        assertEquals("0", String.valueOf(((TextView) ((android.view.ViewGroup) bar).getChildAt(0)).getText()));
        assertEquals(20, roomInfo(owner, roomId).get("pk_red_total").getAsInt());
        // the gift's message also brings the room's heat (its gifts' worth)
        assertEquals("20", String.valueOf(((TextView) room.findViewById(R.id.tv_hot)).getText()));
    }

    @Test
    public void whenThePkEndsTheRoomSeesWhichSideWon() throws Exception {
        BackendServer.User owner = server.newUser("13800000206");
        // A 3-second PK duration makes the server's result arrive quickly. The owner takes seat 3
        // before the start so the gift counts for red.
        int roomId = RoomScreens.createRoom(server, owner, 0, "model_type", 2, "pk_duration", 3, "punish_duration", 60);
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        AppHarness.post(server, owner, "v1/seat/holdSeat", "{\"room_id\":" + roomId + ",\"seat_number\":3}");
        JobHarness.INSTANCE.runMainUntil(() -> pkPage(room) != null && pkPage(room).binding.tvPkTimeBg.hasOnClickListeners());
        pkPage(room).binding.tvPkTimeBg.performClick();
        JobHarness.INSTANCE.runMainUntil(() -> ((RoomBaseFragment) RoomScreens.roomFragment(room)).getViewModel().status.getValue() != null);
        BackendServer.User fan = server.newUser("13800000207");
        fan.diamonds = 100;
        // A single gift gives red the only score, so the result can only favour red.
        AppHarness.post(server, fan, "v1/gift/reward", "{\"room_id\":" + roomId + ",\"gift_id\":2,\"num\":1,\"is_bag\":0,\"user_info\":[{\"user_id\":" + owner.id + "}]}");

        // after its 3 seconds the server's result: the red side (the owner on seat 3) won
        assertEquals(Integer.valueOf(0), RoomScreens.awaitDialog(room, PkResultDialogFragment.class).result);
        // With red winning, the page shows its right-side result image and keeps the left one
        // hidden.
        assertEquals(View.VISIBLE, pkPage(room).binding.ivPkResultRight.getVisibility());
        assertEquals(View.GONE, pkPage(room).binding.ivPkResultLeft.getVisibility());
    }

    @Test
    public void inPkModeTheEntrySwitchesTheRoomBackToPartyMode() throws Exception {
        BackendServer.User owner = server.newUser("13800000202");
        // The room starts already in PK mode, so the menu entry offers the switch back and the PK
        // seat page is shown on entry.
        int roomId = RoomScreens.createRoom(server, owner, 0, "model_type", 2, "pk_duration", 300, "punish_duration", 60);
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        JobHarness.INSTANCE.runMainUntil(() -> pkPage(room) != null && pkPage(room).binding.tvPkTimeBg.hasOnClickListeners());
        assertNotNull(pkPage(room));

        TextView pkEntry = openMenu(room).requireView().findViewById(R.id.tv_room_pk);
        assertEquals("派对模式", String.valueOf(pkEntry.getText()));
        pkEntry.performClick();
        RoomScreens.awaitDialog(room, PkModelSwitchDialog.class);
        RoomCommonActivity again = AppHarness.recreated(room); // a rotation while the switch asks: the menu that opened it went with the old screen
        // The switch dialog does not come back with the recreated screen, so it is opened again
        // from the new screen's menu.
        assertTrue(RoomScreens.dialog(again, PkModelSwitchDialog.class) == null);
        openMenu(again).requireView().findViewById(R.id.tv_room_pk).performClick();
        PkModelSwitchDialog sw = RoomScreens.awaitDialog(again, PkModelSwitchDialog.class);
        assertEquals("切换派对模式", String.valueOf(((TextView) sw.requireView().findViewById(R.id.tv_title)).getText()));
        sw.requireView().findViewById(R.id.tv_switch).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> "切换派对模式成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JsonObject info = roomInfo(owner, roomId);
        // Switching back sets model_type to 1 and resets pk_duration to 0.
        assertEquals(1, info.get("model_type").getAsInt());
        assertEquals(0, info.get("pk_duration").getAsInt());
    }

    @Test
    public void anAdminsRoomMenuHasNoPkEntry() throws Exception {
        BackendServer.User owner = server.newUser("13800000203");
        BackendServer.User admin = server.newUser("13800000204");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        // An is_set_admin value of 1 makes the second user an admin of the room, and the test then
        // logs in as that admin.
        AppHarness.post(server, owner, "v1/room/setRoomAdmin", "{\"room_id\":" + roomId + ",\"to_user_id\":" + admin.id + ",\"is_set_admin\":1}");
        RoomScreens.loginAll(admin);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        // The test waits until the view model knows the user is an admin before opening the menu,
        // so the entry's visibility reflects the admin role.
        JobHarness.INSTANCE.runMainUntil(() -> Boolean.TRUE.equals(((RoomBaseFragment) RoomScreens.roomFragment(room)).getViewModel().isAdmin.getValue()));

        assertEquals(View.GONE, openMenu(room).requireView().findViewById(R.id.tv_room_pk).getVisibility());
    }
}
