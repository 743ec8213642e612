/*
 * Tests the quick-match buttons in the recommend list's header row, at position 0. The first test
 * has one live room in category 1, and the masked-chat button enters it. In the second test the
 * dating button's category has no room, so the server's refusal shows as a toast and no activity
 * starts.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;

/** The home header's quick-match buttons enter a random live room of their category. */
@RunWith(RobolectricTestRunner.class)
public class QuickMatchTest extends BackendTestBase {

    @Test
    public void quickMatchEntersALiveRoomOfTheCategory() throws Exception {
        // The only live room, in category 1, so a match can land only here.
        int room = HomeScreens.liveRoom(server, "13900000091", "匹配房", 1);
        JobHarness.INSTANCE.login(server, "13800000091");
        MainActivity main = HomeScreens.openHome();

        // The masked-chat button matches this room's category.
        HomeScreens.recommendList(main).findViewHolderForAdapterPosition(0).itemView.findViewById(top.symimi.mycy.R.id.iv_masked_chat).performClick();

        Intent next = HomeScreens.nextStart();
        assertEquals(RoomCommonActivity.class.getName(), next.getComponent().getClassName());
        // The started room screen receives the id of the one live room.
        assertEquals(room, next.getIntExtra("extraRoomId", 0));
    }

    /** A category with no live room: the server's refusal is shown and no room opens. */
    @Test
    public void categoryWithoutRoomsIsRefused() throws Exception {
        // The only room is in category 1, so the dating button's category has none.
        HomeScreens.liveRoom(server, "13900000092", "别的分类", 1);
        JobHarness.INSTANCE.login(server, "13800000092");
        MainActivity main = HomeScreens.openHome();

        HomeScreens.recommendList(main).findViewHolderForAdapterPosition(0).itemView.findViewById(top.symimi.mycy.R.id.iv_dating).performClick();

        // The toast comes after the server replies, so the test waits for any toast, then checks
        // its text.
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂无可进入的房间", ShadowToast.getTextOfLatestToast());
        Application app = ApplicationProvider.getApplicationContext();
        // A refusal starts no activity.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
