package app.main.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import app.mine.Screens;

import backend.BackendServer;

import app.profile.PersonalHomeDataFragment;

import com.star.cosmo.main.gift.GiftWallActivity;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The gifts a user received stand on their gift wall screen, opened from their home page's gift wall header. */
@RunWith(RobolectricTestRunner.class)
public class GiftWallTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        AppHarness.routeFromThisApp();
    }

    @Test
    public void receivedGiftsShowOnTheWall() throws Exception {
        BackendServer.User host = server.newUser("13800000042");
        BackendServer.User giver = JobHarness.INSTANCE.login(server, "13800000041");
        giver.diamonds = 1000;
        for (int[] gift : new int[][]{{1, 2}, {1, 1}}) { // gift id, count: given in a room
            AppHarness.post(server, giver, "v1/gift/reward", "{\"gift_id\":" + gift[0] + ",\"num\":" + gift[1]
                    + ",\"user_info\":[{\"user_id\":" + host.id + "}]}");
        }

        PersonalHomePageActivity home;
        PersonalHomeDataFragment data;
        synchronized (server) { // the server answers (one call at a time, under this lock) only after the data tab's view is made
            home = Screens.open(PersonalHomePageActivity.class, Screens.extra("extraCommon", (int) host.id));
            ((com.drake.statelayout.StateLayout) home.findViewById(R.id.stateLayout)).showContent(); // the tabs are laid out while the page waits
            data = Screens.waitFragment(home, PersonalHomeDataFragment.class);
            Screens.until(() -> data.bound);
        }
        Screens.until(() -> data.getView() != null && !data.giftWallItems.isEmpty());
        assertFalse(data.giftWallItems.isEmpty()); // the data that came after the tab's view was made fills it
        data.getView().findViewById(R.id.lighton).performClick();
        GiftWallActivity wall = (GiftWallActivity) AppHarness.followStart(home);
        assertTrue(Screens.texts(wall).toString(), Screens.waitText(wall, "玫瑰"));
        assertTrue(Screens.texts(wall).toString(), Screens.texts(wall).stream().anyMatch(t -> t.contains("3")));
        assertTrue(Screens.texts(wall).toString(), Screens.texts(wall).containsAll(java.util.List.of("1/4", "棒棒糖"))); // kinds received of all four; one not received yet
    }

    @Test
    public void tappingTheOwnersNumberCopiesIt() throws Exception {
        BackendServer.User host = server.newUser("13800000042");
        JobHarness.INSTANCE.login(server, "13800000041");
        GiftWallActivity wall = Screens.open(GiftWallActivity.class, Screens.extra("extraCommon", (int) host.id));
        assertTrue(Screens.texts(wall).toString(), Screens.waitText(wall, String.valueOf(host.id)));
        wall.findViewById(R.id.contentText).performClick();
        ClipboardManager clipboard = (ClipboardManager) wall.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(host.id), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
