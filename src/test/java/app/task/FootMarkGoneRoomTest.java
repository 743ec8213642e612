package app.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.home.HomeScreens;
import app.room.RoomManager;

import backend.BackendServer;

import com.star.cosmo.main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;

/** Job 11's error path (its own JVM: the room-entry helper keeps state between tests). */
@RunWith(RobolectricTestRunner.class)
public class FootMarkGoneRoomTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A footprint whose room the server no longer knows is dropped when clicked, with the server's message. */
    @Test
    public void footprintOfAGoneRoomIsDropped() throws Exception {
        JobHarness.INSTANCE.login(server, "13800000112");
        MainActivity main = HomeScreens.openHome();
        RoomManager.Companion.getInstance().onRoomInfoChange(FootMarkStoreTest.roomInfo(99999, "消失的房"));

        FootMarkStoreTest.footmark(main, "消失的房").performClick();

        JobHarness.INSTANCE.runMainUntil(() -> FootMarkStore.holder.getInstance().getFootMarks().isEmpty()
                && !AppHarness.visibleTexts(HomeScreens.recommendList(main)).contains("消失的房"));
        assertTrue(FootMarkStore.holder.getInstance().getFootMarks().isEmpty());
        assertFalse(AppHarness.visibleTexts(HomeScreens.recommendList(main)).contains("消失的房"));
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
    }

}
