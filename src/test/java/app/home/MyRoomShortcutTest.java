/*
 * Tests the home screen's create-room button on the footmark row in three states of the user. A
 * verified user without a room is sent to room creation. An unverified user gets a real-name
 * prompt instead, and no screen opens. A user who already owns a live room sees "我的房间", and a tap
 * enters that room. Login goes through HomeScreens.login, which stores the real-name flag with the
 * user.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dialog.CommonDialog;

import backend.BackendServer;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;

/** The home "my room" button opens the room creation for a verified user without a room. */
@RunWith(RobolectricTestRunner.class)
public class MyRoomShortcutTest extends BackendTestBase {

    @Test
    public void verifiedUserWithoutRoomGoesToCreateRoom() throws Exception {
        // true marks the user as real-name verified.
        HomeScreens.login(server, "13800000101", true);
        MainActivity main = HomeScreens.openHome();

        View row = footmarkRow(main);
        // With no room of their own, the button's label offers to create one.
        assertTrue(AppHarness.visibleTexts(row).contains("创建房间"));
        row.findViewById(top.symimi.mycy.R.id.iv_create_room).performClick();

        Intent next = HomeScreens.nextStart();
        // The creation screen is matched by its class name as a string.
        assertEquals("com.star.cosmo.room.ui.create.CreateRoomActivity", next.getComponent().getClassName());
    }

    /** An unverified user is asked for the real-name check instead, and nothing opens. */
    @Test
    public void unverifiedUserGetsTheRealNamePrompt() throws Exception {
        // false leaves the user unverified.
        HomeScreens.login(server, "13800000102", false);
        MainActivity main = HomeScreens.openHome();

        footmarkRow(main).findViewById(top.symimi.mycy.R.id.iv_create_room).performClick();

        // The prompt dialog appears asynchronously, so the test waits for it first.
        JobHarness.INSTANCE.runMainUntil(() -> dialog(main) != null);
        assertEquals("创建房间需要实名认证", dialog(main).title);
        Application app = ApplicationProvider.getApplicationContext();
        // Nothing was started, so the prompt replaces any navigation.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    /** With a live room of one's own the button reads "my room" and enters that room. */
    @Test
    public void ownLiveRoomIsEntered() throws Exception {
        BackendServer.User me = HomeScreens.login(server, "13800000103", true);
        // The room is created on the server before the home screen opens, so the first load
        // already finds it.
        int room = AppHarness.post(server, me, "v1/room/createRoom", "{\"room_name\":\"我的房\",\"room_category_id\":1}")
                .getAsJsonObject("data").get("room_id").getAsInt();
        MainActivity main = HomeScreens.openHome();

        // The label changes once the app knows about the user's own room.
        assertTrue(HomeScreens.shows(footmarkRow(main), "我的房间"));
        footmarkRow(main).findViewById(top.symimi.mycy.R.id.iv_create_room).performClick();

        Intent next = HomeScreens.nextStart();
        assertEquals(RoomCommonActivity.class.getName(), next.getComponent().getClassName());
        // The room screen receives the id of the user's own room.
        assertEquals(room, next.getIntExtra("extraRoomId", 0));
    }

    private static View footmarkRow(MainActivity main) {
        RecyclerView list = HomeScreens.recommendList(main);
        // Position 2 follows the list's order: header, ticker, footmarks. openHome waits for at
        // least three items, so this holder exists.
        return list.findViewHolderForAdapterPosition(2).itemView;
    }

    private static CommonDialog dialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Matches only a CommonDialog whose Dialog has been created, meaning one that is
            // actually showing.
            if (f instanceof CommonDialog && ((DialogFragment) f).getDialog() != null) return (CommonDialog) f;
        }
        return null;
    }
}
